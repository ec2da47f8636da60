// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.inventory;

import org.bukkit.Bukkit;

public class Inventory {
    private final String name;
    private final ItemStack[] items;

    public Inventory(int size, String name) {
        this.name = name;
        items = new ItemStack[size];
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Puts each item in the first empty slot. */
    public void addItem(ItemStack... add) {
        // Never merges with like stacks and quietly drops items once full, whereas Bukkit's
        // addItem merges and returns leftovers.
        for (ItemStack item : add) {
            for (int slot = 0; slot < items.length; slot++) {
                if (items[slot] == null) {
                    items[slot] = item;
                    Bukkit.print(name + " gets " + item + " in slot " + slot);
                    break;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("'" + name + "'");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  ").append(slot).append(": ").append(items[slot]);
            }
        }
        return text.toString();
    }
}
