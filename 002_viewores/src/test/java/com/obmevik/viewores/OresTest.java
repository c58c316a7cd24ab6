/*
 * Runs the compiled plug-in end to end: run starts a stub Server printing into a buffer, loads
 * target/classes, feeds the script to its console and returns colour-stripped output lines. This
 * plug-in also prints two console lines on enable and two on disable, which the tests expect or
 * cut away.
 */
package com.obmevik.viewores;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * Runs the built plug-in on the stand-in server as the README's start does, and reads what each sender received.
 */
class OresTest {
    private static List<String> run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server server = new Server(new PrintStream(out, true, UTF_8));
        server.load(new File("target/classes"));
        server.console(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString(UTF_8).lines().map(ChatColor::stripColor).toList();
    }

    @Test
    void enablesShowsAnotherPlayersOresAndDisables() throws Exception {
        String rule = "[Steve] " + "-".repeat(33);
        // Enable lines come first because load enables the plug-in before the script runs, and the
        // disable lines come last from "stop"; Steve's own 9 diamond ore never shows.
        assertEquals(List.of("ViewOres [2.0]", "Has been enabled!", rule, "[Steve] Ores mined by Alex",
                "[Steve] Diamond: 1", "[Steve] Emerald: 2", "[Steve] Gold: 3", "[Steve] Iron: 4",
                "[Steve] Redstone: 5", "[Steve] Lapis: 6", "[Steve] Coal: 7", rule, "ViewOres [2.0]", "Has been disabled!"),
                run("join Steve", "join Alex", "mine Steve DIAMOND_ORE 9", "mine Alex DIAMOND_ORE 1",
                        "mine Alex EMERALD_ORE 2", "mine Alex GOLD_ORE 3", "mine Alex IRON_ORE 4", "mine Alex REDSTONE_ORE 5",
                        "mine Alex LAPIS_ORE 6", "mine Alex COAL_ORE 7", "as Steve ores alex", "stop"));
    }

    @Test
    void consoleAndWrongInputGetTheirMessages() throws Exception {
        String usage = "[Steve] Usage: /ores <player>";
        List<String> out = run("join Steve", "ores Steve", "as Steve ores", "as Steve ores Steve Steve", "as Steve ores Alex");
        // subList drops the two enable and two disable lines, leaving only the replies; the
        // disable lines appear even without a "stop" line, since end of input also stops the
        // server.
        assertEquals(List.of("Sorry, the command couldn't be executed.", usage, usage, "[Steve] Sorry, 'Alex' is not online!"),
                out.subList(2, out.size() - 2));
    }
}
