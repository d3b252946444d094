/*
 * Cancels chat when any space-separated word, lowercased, exactly equals a BannedWords entry,
 * unless the sender has pandabypass.word.
 */
package me.panda.as.events;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class NoSwear implements Listener {

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e){
		Player player = e.getPlayer();
		for(String word : e.getMessage().split(" ")){
			word = word.toLowerCase();
		
				// List membership needs an exact match, so with only badword listed, badword!
				// passes.
				if(Main.config.getStringList("BannedWords").contains(word) && !player.hasPermission("pandabypass.word")){
					e.setCancelled(true);
					// The loop continues after cancelling, so each banned word sends its own
					// notice.
					e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.BlockedWord")).replaceAll("%word%", word));
					}
				}
			}
}
