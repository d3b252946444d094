/*
 * Plugin entry point. On enable it merges the default config values into the config file and
 * publishes the config through a static field that the command classes read. It then binds ten
 * command names to executor objects and registers six listeners. It also answers the preload
 * command itself by reloading the config and repointing the shared field. The command classes read
 * Main.config directly, so onEnable sets it before it registers any executor or listener.
 */
package me.panda.as;

import java.util.logging.Logger;

import me.panda.as.commands.APandaChat;
import me.panda.as.commands.EACList;
import me.panda.as.commands.EAList;
import me.panda.as.commands.EBroadcast;
import me.panda.as.commands.FClearChat;
import me.panda.as.commands.GNickName;
import me.panda.as.commands.Ignore;
import me.panda.as.commands.JWarn;
import me.panda.as.commands.Kick;
import me.panda.as.commands.LPing;
import me.panda.as.events.BlockedSym;
import me.panda.as.events.ColouredChat;
import me.panda.as.events.ConsoleOnly;
import me.panda.as.events.NoSwear;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	


	/**
	 * Shared by the command classes. It is null until onEnable runs, and it is replaced on each
	 * preload because reloadConfig makes getConfig return a new object.
	 */
	public static FileConfiguration config;
	public void onEnable(){
		// copyDefaults followed by saveConfig writes any default keys missing from the file, so
		// lookups such as Messages.Prefix find a value.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		config =  this.getConfig();
		//Command Registering
		
		this.getCommand("pandachat").setExecutor(new APandaChat());
		this.getCommand("plist").setExecutor(new EAList());
		this.getCommand("pclist").setExecutor(new EACList());
		this.getCommand("pbroadcast").setExecutor(new EBroadcast());
		this.getCommand("pclearchat").setExecutor(new FClearChat());
		this.getCommand("pnick").setExecutor(new GNickName());
		this.getCommand("pignore").setExecutor(new Ignore());
		this.getCommand("pwarn").setExecutor(new JWarn());
		this.getCommand("pkick").setExecutor(new Kick());
		this.getCommand("ping").setExecutor(new LPing());
		//Event Registering
	
		Bukkit.getServer().getPluginManager().registerEvents(new BlockedSym(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ColouredChat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ConsoleOnly(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new NoSwear(), this);
		// These are new instances, separate from the executors bound above, so no per-object state
		// is shared between the command side and the event side.
		Bukkit.getServer().getPluginManager().registerEvents(new GNickName(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Ignore(), this);
	
		reloadConfig();
		this.saveConfig();
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been enabled!" + " (v." + pdfFile.getVersion() + ")");
	}
	public void onDisable() {
		reloadConfig();
		this.saveConfig();
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been disabled!" + " (v." + pdfFile.getVersion() + ")");
	}
	
	/**
	 * No executor is set for preload, so Bukkit falls back to this plugin method for it; any other
	 * command name falls through to return true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("preload")){
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.PlayersOnly")));
				return true;
		}
		Player p = (Player) sender;
			if(!(p.hasPermission("pandachat.reload"))) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Messages.Prefix") + " " + ChatColor.translateAlternateColorCodes('&', config.getString("Messages.NoPermission"))));
			return true;
		}
			reloadConfig();
			// Without this, the static field would keep the old object and the command classes
			// would still read the values from before the reload.
			config = this.getConfig();
			this.saveConfig();
			p.sendMessage(ChatColor.GREEN + "Config Reloaded!");
	}
		return true;
	
		}
}
