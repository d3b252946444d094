// Stand-in for the Bukkit API, not part of the plug-in jar: a player's chat line.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	private final Set<Player> recipients;

	public AsyncPlayerChatEvent(Player player, String message, Set<Player> recipients) {
		super(player, message);
		this.recipients = recipients;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}
}
