// Stand-in for the game server's API, written for this project.
package org.bukkit;

public enum Material {
    DIAMOND_ORE, EMERALD_ORE, GOLD_ORE, IRON_ORE, REDSTONE_ORE, LAPIS_ORE, COAL_ORE
}
