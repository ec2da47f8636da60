// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lore) {
        // A null lore throws here, where Bukkit clears the lore.
        this.lore = new ArrayList<>(lore);
    }

    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // Bukkit refuses an out-of-range level unless the restriction is ignored.
        enchants.put(enchantment, level);
        return true;
    }

    @Override
    public String toString() {
        return (displayName == null ? "" : " '" + displayName + "'") + (lore == null ? "" : " lore " + lore)
                + (enchants.isEmpty() ? "" : " enchanted " + enchants);
    }
}
