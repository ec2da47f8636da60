// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public interface PluginManager {
    /** Hands each event to each @EventHandler method of the listener whose parameter takes it. */
    void registerEvents(Listener listener, JavaPlugin plugin);
}
