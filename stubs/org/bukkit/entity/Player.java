// Stand-in for the Bukkit API, not part of the plug-in jar: an online player.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Set<String> permissions;
	private final int ping;
	private String displayName;

	public Player(String name, int ping, String... permissions) {
		super(name);
		this.ping = ping;
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
		this.displayName = name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getPing() {
		return ping;
	}

	/** Takes the player off the server, saying the reason. */
	public void kickPlayer(String reason) {
		// Bukkit shows this on the disconnect screen instead.
		sendMessage(reason);
		Bukkit.getServer().players.remove(this);
	}
}
