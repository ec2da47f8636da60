// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

/** A mark that an entity carries; nothing here reads its value. */
public class FixedMetadataValue {
    public FixedMetadataValue(JavaPlugin plugin, Object value) {
    }
}
