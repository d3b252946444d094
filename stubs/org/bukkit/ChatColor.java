// Stand-in for the Bukkit API, not part of the plug-in jar.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	/** Turns altChar followed by a colour or format code into '§' and that code. */
	public static String translateAlternateColorCodes(char altChar, String text) {
		// Keeps the code's case, where Bukkit lowercases it.
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altChar)) + "(?=[0-9A-Fa-fK-Ok-oRr])", "§");
	}
}
