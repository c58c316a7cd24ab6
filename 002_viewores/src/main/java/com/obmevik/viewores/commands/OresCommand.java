/*
 * Handles /ores <player>. It turns away senders that are not players, requires exactly one
 * argument, and looks up an online player by that name. It then sends the caller that player's
 * mined-block counts for seven ore types, framed by two strikethrough divider lines. Every path
 * returns true, so Bukkit never adds its own usage text.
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

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and command-block senders stop here, before the cast below, which would
        // otherwise throw ClassCastException.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry, the command couldn't be executed."));
            return true;
        }
        Player player = (Player) sender;

        // Two or more arguments, for example "/ores Steve extra", get the usage text; the sender
        // test repeats the earlier check.
        if (cmd.getName().equalsIgnoreCase("ores") && sender instanceof Player && args.length > 1) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUsage: /ores <player>"));
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUsage: /ores <player>"));
            return true;
        }

        // Returns null when no online player matches the name.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        // Only one argument can remain at this point, so the outcome depends on target alone.
        if (args.length == 1 && target == null) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSorry, &7'" + args[0] + "' &cis not online!"));
            return true;

        }
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m---------------------------------"));
        // The display name can differ from the typed argument.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Ores mined by &e" + target.getDisplayName()));
        // Each line is a separate MINE_BLOCK lookup for a single ore material, showing how many of
        // those blocks the target has broken.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bDiamond: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.DIAMOND_ORE)));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEmerald: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.EMERALD_ORE)));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Gold: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.GOLD_ORE)));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Iron: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.IRON_ORE)));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cRedstone: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.REDSTONE_ORE)));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Lapis: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.LAPIS_ORE)));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8Coal: &f" + target.getStatistic(Statistic.MINE_BLOCK, Material.COAL_ORE)));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m---------------------------------"));

        return true;
    }
}
