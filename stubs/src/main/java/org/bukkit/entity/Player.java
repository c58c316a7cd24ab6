// Stand-in for the game server's API, written for this project.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;

/** An online player: writes what it receives after its name in brackets. */
public class Player implements CommandSender {
    private final String name;
    private final PrintStream out;
    private final Map<List<Object>, Integer> statistics = new HashMap<>();

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getDisplayName() {
        return name;
    }

    public int getStatistic(Statistic statistic, Material material) {
        return statistics.getOrDefault(List.of(statistic, material), 0);
    }

    public void incrementStatistic(Statistic statistic, Material material, int amount) {
        statistics.merge(List.of(statistic, material), amount, Integer::sum);
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }
}
