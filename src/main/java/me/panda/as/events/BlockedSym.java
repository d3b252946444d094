package me.panda.as.events;

import me.panda.as.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Checks every space-separated token of the whole command line, arguments included, lowercased,
 * against the BannedSymbols list.
 */
public class BlockedSym implements Listener{

	@EventHandler
    public void onPlayerSymble(PlayerCommandPreprocessEvent e){
        Player player = e.getPlayer();
        for (String sym : e.getMessage().split(" ")) {
        	sym = sym.toLowerCase();
            // A token that contains a listed symbol is blocked.
            if (Main.config.getStringList("BannedSymbols").stream().anyMatch(sym::contains) && !player.hasPermission("pandabypass.sym")){
            	e.setCancelled(true);
                // Sends one message per matching token, so a command can trigger several.
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Messages.BlockedSymbol").replaceAll("%sym%", sym)));
            }
        }
    }
}
