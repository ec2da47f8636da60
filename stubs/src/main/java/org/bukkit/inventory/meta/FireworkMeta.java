// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
    private final List<FireworkEffect> effects = new ArrayList<>();
    private int power;

    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    public void addEffects(FireworkEffect... add) {
        effects.addAll(Arrays.asList(add));
    }

    public void setPower(int power) {
        this.power = power;
    }

    @Override
    public String toString() {
        return "power " + power + " " + effects;
    }
}
