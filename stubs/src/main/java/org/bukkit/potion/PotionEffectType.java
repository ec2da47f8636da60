// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.potion;

public enum PotionEffectType {
    HARM, DAMAGE_RESISTANCE
}
