// Stand-in for the Bukkit API, not part of the plug-in jar.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns nothing; Bukkit's returns how many received it.
	 */
	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
