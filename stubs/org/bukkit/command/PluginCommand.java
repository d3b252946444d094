// Stand-in for the Bukkit API, not part of the plug-in jar: a command declared in plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
	public final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, CommandExecutor plugin) {
		super(name);
		this.usage = usage;
		this.executor = plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false the sender gets the usage line. */
	public void execute(CommandSender sender, String label, String[] args) {
		// No permission check here, unlike Bukkit.
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
