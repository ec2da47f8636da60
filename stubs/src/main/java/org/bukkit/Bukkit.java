// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    public static BukkitScheduler getScheduler() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return server;
    }

    /** Prints one line of what happens, without colour codes, and keeps it in the server's log. */
    public static void print(String line) {
        line = line.replaceAll("§.", "");
        System.out.println(line);
        server.log.add(line);
    }
}
