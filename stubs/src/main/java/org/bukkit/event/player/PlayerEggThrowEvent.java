// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;

public class PlayerEggThrowEvent {
    private final Egg egg;
    private final Player player;

    public PlayerEggThrowEvent(Egg egg, Player player) {
        this.egg = egg;
        this.player = player;
    }

    public Egg getEgg() {
        return egg;
    }

    public Player getPlayer() {
        return player;
    }
}
