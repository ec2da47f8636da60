// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

public enum Sound {
    CHEST_OPEN, FIREWORK_TWINKLE2, LEVEL_UP, NOTE_PLING, SUCCESSFUL_HIT, WITHER_IDLE, WITHER_SPAWN
}
