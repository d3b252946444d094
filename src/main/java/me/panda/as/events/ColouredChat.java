/*
 * Lets players with pandachat.color use &-prefixed colour codes in chat by converting them before
 * the message goes out.
 */
package me.panda.as.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ColouredChat implements Listener {

	@EventHandler
    public void playerColorChat(AsyncPlayerChatEvent e){
		if(e.getPlayer().hasPermission("pandachat.color")){
			e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
		}
	}
}
