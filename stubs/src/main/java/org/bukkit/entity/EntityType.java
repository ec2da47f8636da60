// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.entity;

public enum EntityType {
    ARROW(Arrow.class), CHICKEN(Chicken.class), CREEPER(Creeper.class), EGG(Egg.class), FIREBALL(Fireball.class),
    FIREWORK(Firework.class), PIG(Pig.class), SQUID(Squid.class);

    /**
     * Bukkit gives this through getEntityClass() instead.
     */
    public final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }
}
