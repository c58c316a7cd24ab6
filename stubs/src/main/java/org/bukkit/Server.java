// Stand-in for the game server's API, written for this project.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Holds the online players, loads plug-ins and hands typed commands to their executors. */
public class Server {
    private final PrintStream out;
    private final CommandSender console;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public Server(PrintStream out) {
        this.out = out;
        this.console = out::println;
        Bukkit.setServer(this);
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Only an exact name, case ignored, finds a player here, while the Bukkit server's getPlayer
     * falls back to the closest name starting with the given text.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public Player join(String name) {
        Player player = new Player(name, out);
        players.put(name.toLowerCase(), player);
        return player;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Loads a plug-in jar or classes folder, registers its plugin.yml commands, enables it. */
    @SuppressWarnings("unchecked")
    public void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()
                .forEach(name -> commands.put(name.toLowerCase(), new PluginCommand(name, plugin)));
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** Runs a line typed by the sender: the first word names the command, the rest are its args. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public void stop() {
        // Plug-ins are disabled here in load order, whereas Bukkit's plugin manager disables them
        // in reverse.
        plugins.forEach(JavaPlugin::onDisable);
    }

    /** Reads console lines until "stop" or the end of input, then stops the server. */
    public void console(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
            String[] words = line.split(" ", 3);
            try {
                switch (words[0]) {
                    case "join" -> join(words[1]);
                    case "mine" -> {
                        String[] ore = words[2].split(" ");
                        getPlayer(words[1]).incrementStatistic(Statistic.MINE_BLOCK, Material.valueOf(ore[0]), Integer.parseInt(ore[1]));
                    }
                    case "as" -> dispatch(getPlayer(words[1]), words[2]);
                    default -> dispatch(console, line);
                }
            } catch (RuntimeException e) {
                out.println(e);
            }
        }
        stop();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        for (String arg : args) {
            server.load(new File(arg));
        }
        server.console(new BufferedReader(new InputStreamReader(System.in)));
    }
}
