// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), BLUE('9'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
