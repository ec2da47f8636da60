// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

public enum TreeType {
    ACACIA, BIG_TREE, BIRCH, BROWN_MUSHROOM, DARK_OAK, JUNGLE, JUNGLE_BUSH, MEGA_REDWOOD, RED_MUSHROOM, REDWOOD,
    SMALL_JUNGLE, SWAMP, TALL_BIRCH, TALL_REDWOOD, TREE
}
