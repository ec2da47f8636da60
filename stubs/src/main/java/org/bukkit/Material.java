// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

public enum Material {
    AIR, ANVIL, DIAMOND, DIAMOND_BLOCK, EGG, FEATHER, FENCE, GLASS, GOLD_INGOT, IRON_CHESTPLATE,
    IRON_SWORD, OBSIDIAN, PORTAL, SPONGE, STAINED_GLASS, STONE;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
