// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    public void setMaxHealth(double health) {
        Bukkit.print(this + " max health " + health);
    }

    public void setHealth(double health) {
        Bukkit.print(this + " health " + health);
    }

    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        Bukkit.print(this + " gets potion effect " + effect);
        return true;
    }
}
