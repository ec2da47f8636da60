// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

public class Entity {
    public Location location;
    private String customName;
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

    public EntityType getType() {
        return EntityType.valueOf(getClass().getSimpleName().toUpperCase());
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Metadata is keyed by name only, so another plug-in's value replaces it, while Bukkit keeps
     * one value per owning plug-in.
     */
    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
        Bukkit.print(this + " marked " + key);
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public void setVelocity(Vector velocity) {
        Bukkit.print(this + " flies off at " + velocity);
    }

    public void setCustomName(String name) {
        customName = name;
        Bukkit.print(this + " named " + name);
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomNameVisible(boolean visible) {
        Bukkit.print(this + " name shown: " + visible);
    }

    @Override
    public String toString() {
        return getType().toString();
    }
}
