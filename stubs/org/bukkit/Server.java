// Stand-in for a Minecraft server, not part of the plug-in jar: it loads the plug-in of plugin.yml,
// and its main reads "join NAME PING [PERMISSION ...]", "NAME: text" and "console: /command" lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<Player> players = new ArrayList<Player>();
	public final CommandSender console = new CommandSender("console");
	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();

	/** Loads and enables the plug-in; its data folder is plugins/NAME/ when dataFolder is null. */
	public Server(File dataFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		PluginDescriptionFile description = new PluginDescriptionFile(yml);
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(description, dataFolder == null ? new File("plugins", description.getName()) : dataFolder);
		plugin.onEnable();
	}

	/**
	 * Only a whole name matches here, in any case; Bukkit's getPlayer also matches the start of an
	 * online player's name, so "Al" could find Alex on a server but not in this stub.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public void broadcastMessage(String message) {
		for (Player player : new ArrayList<Player>(players)) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Runs a command line ("/name args"); a player's goes through the listeners first. */
	public void dispatch(CommandSender sender, String line) {
		if (sender instanceof Player) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent((Player) sender, line);
			pluginManager.callEvent(event);
			if (event.isCancelled()) {
				return;
			}
		}
		String[] words = line.substring(1).split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message, new LinkedHashSet<Player>(players));
		// Listeners run here on the calling thread before delivery, whereas Bukkit usually fires
		// this event off the main server thread.
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			for (Player recipient : event.getRecipients()) {
				recipient.sendMessage("<" + player.getDisplayName() + "> " + event.getMessage());
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				server.players.add(new Player(words[1], Integer.parseInt(words[2]), Arrays.copyOfRange(words, 3, words.length)));
			} else if (line.contains(": ")) {
				String name = line.substring(0, line.indexOf(": "));
				String text = line.substring(name.length() + 2);
				CommandSender sender = name.equals("console") ? server.console : server.getPlayer(name);
				if (text.startsWith("/")) {
					server.dispatch(sender, text);
				} else {
					server.chat((Player) sender, text);
				}
			}
		}
		server.plugin.onDisable();
	}
}
