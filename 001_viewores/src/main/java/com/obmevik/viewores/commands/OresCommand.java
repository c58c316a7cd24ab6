/*
 * Handles the ores command: it checks the sender and arguments, looks up one online player by
 * name, then sends the sender a framed chat report. The report lists how many blocks of seven ore
 * types that player has mined, read from the MINE_BLOCK statistic. Console and other non-player
 * senders get only an error. Every path returns true.
 */
package com.obmevik.viewores.commands;

import com.obmevik.viewores.Ores;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OresCommand implements CommandExecutor {
	Ores plugin;

	public OresCommand(Ores plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Non-players are turned away first, so the cast to Player below cannot fail.
		if (!(sender instanceof Player)) { 
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cCommand could not be executed."));
            return true;
        }
		Player player = (Player)sender;
		// Two or more arguments, such as "/ores Alex Sam", get the usage hint instead of a report.
		if((args.length > 1) && (cmd.getName().equalsIgnoreCase("ores")) && (sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&2ViewOres &8» &c/ores <player>"));
            return true;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&2ViewOres &8» &c/ores <player>"));
            return true;
		}
		// Only players currently online are found here; any other name gives null.
		Player target = Bukkit.getServer().getPlayer(args[0]);
		// Exactly one argument remains at this point, so this test returns before target is ever
		// used while null.
		if(((args.length) == 1) && (target == null)) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry, &7'" + args[0] + "' &cis not online!"));
			return true;
		}
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m--------------------------------------------------"));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "               &aOres mined by&8:&r " + target.getDisplayName()));
		// Each line shows one ore's lifetime mined count, with '&' colour codes turned into chat
		// colours.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bDiamond Ore&7: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.DIAMOND_ORE)));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEmerald Ore&7: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.EMERALD_ORE)));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Gold Ore&7: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.GOLD_ORE)));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Iron Ore&7: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.IRON_ORE)));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cRedstone Ore&7: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.REDSTONE_ORE)));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Lapis Ore&7: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.LAPIS_ORE)));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0Coal Ore&7: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.COAL_ORE)));

		// Closing divider that matches the opening one around the report.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m--------------------------------------------------"));
		return true;
	}

}
