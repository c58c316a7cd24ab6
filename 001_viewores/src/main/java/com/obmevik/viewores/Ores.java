/*
 * Registers the executor that handles the ores command when the plugin is enabled.
 */
package com.obmevik.viewores;

import com.obmevik.viewores.commands.OresCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Ores extends JavaPlugin {

	public void onEnable() {
		getCommand("ores").setExecutor(new OresCommand(this));
	}

	public void onDisable() {

	}

}
