// Stand-in for the Bukkit API, not part of the plug-in jar: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** Called by the server before onEnable: plugin.yml's commands all go to onCommand until set. */
	@SuppressWarnings("unchecked")
	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.yml.get("commands");
		for (String name : declared.keySet()) {
			commands.put(name, new PluginCommand(name, declared.get(name).get("usage"), this));
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(configFile);
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	/**
	 * Finds only a lower-cased name declared in plugin.yml; Bukkit's getCommand also tries the
	 * name prefixed with the plug-in's name and a colon.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}
}
