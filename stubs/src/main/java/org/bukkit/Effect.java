// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

public enum Effect {
    ENDER_SIGNAL, MOBSPAWNER_FLAMES, SMOKE
}
