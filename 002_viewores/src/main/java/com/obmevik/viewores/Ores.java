/*
 * Bukkit plugin entry point: it prints coloured enabled and disabled banners to the server console
 * and, on enable, routes the "ores" command to an OresCommand that keeps a reference to this
 * plugin.
 */
package com.obmevik.viewores;

import com.obmevik.viewores.commands.OresCommand;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Ores extends JavaPlugin {

    @Override
    public void onDisable() {
        // The '&' codes are translated into Minecraft colour codes before the text is sent.
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&2ViewOres &7[2.0]"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&bHas been disabled!"));
    }

    @Override
    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&2ViewOres &7[2.0]"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&bHas been enabled!"));

        this.getCommand("ores").setExecutor(new OresCommand(this));
    }
}
