// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.inventory.meta;

/** The meta of an enchanted book, and of no other item. */
public class EnchantmentStorageMeta extends ItemMeta {
}
