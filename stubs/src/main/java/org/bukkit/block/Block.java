// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final Location location;
    private Material type = Material.AIR;
    private byte data;

    public Block(Location location) {
        this.location = location;
    }

    public BlockState getState() {
        return new BlockState(this);
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        Bukkit.print("block at " + location + " set to " + type);
    }

    public byte getData() {
        return data;
    }

    public void setData(byte data) {
        this.data = data;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Drops one item of the block's own type, where the game's drops depend on the block.
     */
    public List<ItemStack> getDrops() {
        List<ItemStack> drops = new ArrayList<>();
        if (type != Material.AIR) {
            drops.add(new ItemStack(type));
        }
        return drops;
    }

    /**
     * Always returns true, while Bukkit returns false for air.
     */
    public boolean breakNaturally() {
        for (ItemStack drop : getDrops()) {
            getWorld().dropItem(location, drop);
        }
        setType(Material.AIR);
        return true;
    }
}
