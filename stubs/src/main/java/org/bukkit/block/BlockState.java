// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** What a block was when getState() was called. */
public class BlockState {
    private final Location location;
    private final Material type;
    private final byte data;

    BlockState(Block block) {
        location = block.getLocation();
        type = block.getType();
        data = block.getData();
    }

    public Material getType() {
        return type;
    }

    public byte getRawData() {
        return data;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }
}
