// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final Inventory inventory;
    public final List<String> messages = new ArrayList<>();
    /** The inventory open on the screen, and the slot of the inventory held in hand. */
    public Inventory open;
    /**
     * The "hold" action takes any slot number, where a real held slot lies in the hotbar, 0 to 8.
     */
    public int held;

    public Player(String name) {
        this.name = name;
        inventory = new Inventory(36, name + "'s inventory");
    }

    @Override
    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        Bukkit.print(name + " is sent: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.print(name + " hears " + sound);
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        Bukkit.print(name + " opens " + inventory);
    }

    /**
     * No InventoryCloseEvent is fired, unlike Bukkit.
     */
    public void closeInventory() {
        open = null;
        Bukkit.print(name + " closes the inventory");
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(held);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public boolean teleport(Location location) {
        this.location = location;
        Bukkit.print(name + " teleported to " + location);
        return true;
    }

    public boolean performCommand(String line) {
        return Bukkit.getServer().dispatchCommand(this, line);
    }

    @Override
    public String toString() {
        return name;
    }
}
