/*
 * Declines every command by returning false without reading its arguments, which Bukkit treats as
 * a usage failure.
 */
package me.panda.as.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CAdd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
		
	}

	

}
