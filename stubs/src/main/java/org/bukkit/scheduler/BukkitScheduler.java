// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitScheduler {
    /** Runs the task on the server's thread when the clock has moved on by delay ticks. */
    void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay);
}
