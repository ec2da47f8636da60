// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Chicken extends LivingEntity {
    /**
     * Only logs the age; Bukkit's setAge changes it.
     */
    public void setAge(int age) {
        Bukkit.print(this + " age " + age);
    }
}
