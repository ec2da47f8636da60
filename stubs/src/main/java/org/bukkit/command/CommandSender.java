// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);
}
