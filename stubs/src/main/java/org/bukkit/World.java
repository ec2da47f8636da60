// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        // Every block starts as air here, unlike a generated world with terrain.
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(new Location(this, x, y, z)));
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        T entity;
        try {
            entity = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        entity.location = location;
        entities.add(entity);
        Bukkit.print("spawned " + entity + " at " + location);
        return entity;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return spawn(location, type.entityClass);
    }

    public void dropItem(Location location, ItemStack item) {
        items.add(item);
        Bukkit.print("dropped " + item + " at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) {
        Bukkit.print("effect " + effect + " at " + location);
    }

    public void strikeLightning(Location location) {
        Bukkit.print("lightning strikes at " + location);
    }

    public void strikeLightningEffect(Location location) {
        Bukkit.print("lightning effect at " + location);
    }

    /**
     * Only prints and returns true, where a real world breaks blocks and can return false when the
     * explosion is cancelled.
     */
    public boolean createExplosion(Location location, float power) {
        Bukkit.print("explosion of power " + power + " at " + location);
        return true;
    }

    public boolean generateTree(Location location, TreeType type) {
        Bukkit.print(type + " tree grows at " + location);
        return true;
    }
}
