/*
 * Drives the plug-in end to end: each test builds a new server over an empty temporary folder,
 * joins players with chosen permissions, sends command lines or chat, and checks the messages each
 * sender recorded, most often the last one. The expected strings are the exact user-visible texts,
 * so changing a default message in config.yml or a command's wording breaks these tests. Ignore's
 * map is static and outlives each test's server, so a test must undo any ignoring it sets up.
 */
package me.panda.as;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Runs the plug-in in the stand-in server, with the defaults of src/main/resources/config.yml. */
class PandaChatTest {
	/**
	 * The translated Messages.Prefix plus the space the commands insert between prefix and
	 * message.
	 */
	static final String PREFIX = "§8[§dPandaChat§8] ";

	@TempDir
	File folder;
	Server server;

	@BeforeEach
	void enable() throws Exception {
		// Constructing the server also points Bukkit.getServer at it and enables the plug-in, so
		// each test starts from the default config written into the fresh folder.
		server = new Server(folder);
	}

	Player join(String name, String... permissions) {
		// Every joined player reports a ping of 42, the value pingShowsThePlayersPing expects.
		Player player = new Player(name, 42, permissions);
		server.players.add(player);
		return player;
	}

	/**
	 * Throws IndexOutOfBoundsException when the sender has received nothing, so call it only where
	 * an answer is expected.
	 */
	static String last(CommandSender sender) {
		return sender.messages.get(sender.messages.size() - 1);
	}

	void assertEachAnswers(CommandSender sender, String answer, String... commands) {
		for (String command : commands) {
			server.dispatch(sender, command);
			// The command is the failure message, so a failing assertion names the command that
			// answered wrongly.
			assertEquals(answer, last(sender), command);
		}
	}

	static void assertGot(CommandSender sender, String message) {
		assertTrue(sender.messages.contains(message), sender.messages.toString());
	}

	@Test
	void enablingWritesTheDefaultConfig() throws Exception {
		// Compares parsed YAML trees, not text, so layout or quoting may differ from the resource
		// without failing.
		Object written = new Yaml().load(new FileInputStream(new File(folder, "config.yml")));
		assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), written);
	}

	@Test
	void helpListsTheCommands() {
		Player steve = join("Steve", "pandachat.help");
		server.dispatch(steve, "/pandachat");
		// The help command must send exactly 12 messages; adding or removing a help line changes
		// this count.
		assertEquals(12, steve.messages.size());
		assertGot(steve, "§d/pclearchat: §7Clears chat");
	}

	@Test
	void preloadReadsTheEditedConfig() throws Exception {
		Player steve = join("Steve", "pandachat.reload", "pandachat.list");
		Path file = new File(folder, "config.yml").toPath();
		// Edits the file already written to disk, so the later check proves /preload rereads the
		// file rather than keeping loaded values.
		Files.write(file, new String(Files.readAllBytes(file), UTF_8).replace("- badword", "- rude").getBytes(UTF_8));
		server.dispatch(steve, "/preload");
		assertGot(steve, "§aConfig Reloaded!");
		server.dispatch(steve, "/plist");
		assertGot(steve, "§6 [rude]");
	}

	@Test
	void listsShowBannedWordsAndSymbols() {
		Player steve = join("Steve", "pandachat.list", "pandachat.clist");
		server.dispatch(steve, "/plist");
		assertGot(steve, "§6 [badword]");
		server.dispatch(steve, "/pclist");
		assertGot(steve, "§6 [@, #]");
	}

	@Test
	void broadcastReachesEveryone() {
		Player steve = join("Steve", "pandachat.broadcast"), alex = join("Alex");
		server.dispatch(steve, "/pbroadcast hi all");
		assertEquals("§6[Broadcast] §ahi all", alex.messages.get(0));
		server.dispatch(steve, "/pbroadcast again");
		assertEquals("§6[Broadcast] §aagain", alex.messages.get(1));
	}

	@Test
	void clearChatBlanksEveryonesChat() {
		Player steve = join("Steve", "pandachat.clearchat"), alex = join("Alex");
		server.dispatch(steve, "/pclearchat");
		// 100 blank lines plus the announcement: index 99 is the last blank line and index 100 the
		// announcement.
		assertEquals(101, alex.messages.size());
		assertEquals("", alex.messages.get(99));
		assertEquals("§aThe chat has been cleared by Steve", last(alex));
	}

	@Test
	void nicknameShowsInChat() {
		Player steve = join("Steve", "pandachat.nick"), alex = join("Alex");
		server.dispatch(steve, "/pnick Cool Guy");
		assertGot(steve, "§aYour nickname is now Cool Guy");
		server.chat(steve, "hi");
		assertEquals("<Cool Guy§r> hi", last(alex));
	}

	@Test
	void ignoreHidesAndUnhidesAPlayersChat() {
		Player steve = join("Steve", "pandachat.ignore"), alex = join("Alex"), bob = join("Bob");
		// Lower-case "alex" still finds Alex, and the later "/pignore Alex" toggles the same entry
		// because the stored name comes from the found player.
		server.dispatch(steve, "/pignore alex");
		assertEquals("§aYou are now ignoring Alex", last(steve));
		server.chat(alex, "hi");
		assertEquals("<Alex> hi", last(bob));
		assertFalse(steve.messages.contains("<Alex> hi"));
		server.dispatch(steve, "/pignore Alex");
		assertEquals("§aYou are no longer ignoring Alex", last(steve));
		server.chat(alex, "back");
		assertEquals("<Alex> back", last(steve));
	}

	@Test
	void warnTellsThePlayer() {
		Player steve = join("Steve", "pandachat.warn"), alex = join("Alex");
		server.dispatch(steve, "/pwarn Alex");
		assertEquals("§cAlex, you have been warned by Steve!", last(alex));
		assertEquals("§aYou have warned Alex", last(steve));
	}

	@Test
	void kickTakesThePlayerOff() {
		Player steve = join("Steve", "pandachat.kick"), alex = join("Alex");
		server.dispatch(steve, "/pkick Alex spam");
		// Kicking removes Alex from the server's list, so getPlayer returns null, and the reason
		// Alex received ends with the given words.
		assertNull(server.getPlayer("Alex"));
		assertTrue(alex.messages.get(0).endsWith("spam"));
		assertGot(steve, "§cAlex has been kicked by Steve");
	}

	@Test
	void pingShowsThePlayersPing() {
		Player steve = join("Steve", "pandachat.ping");
		server.dispatch(steve, "/ping");
		assertEquals("§aYour ping is 42 ms", last(steve));
	}

	@Test
	void colourCodesNeedThePermission() {
		Player steve = join("Steve", "pandachat.color"), alex = join("Alex");
		server.chat(steve, "&ahi");
		assertEquals("<Steve> §ahi", last(alex));
		server.chat(alex, "&ahi");
		assertEquals("<Alex> &ahi", last(steve));
	}

	@Test
	void bannedWordIsRefusedWithoutBypass() {
		Player alex = join("Alex"), steve = join("Steve", "pandabypass.word");
		// Upper-case BADWORD is refused too, and the refused line reaches nobody, as Steve's empty
		// message list shows.
		server.chat(alex, "you BADWORD");
		assertEquals(PREFIX + "§cThe word badword is not allowed!", last(alex));
		assertTrue(steve.messages.isEmpty());
		server.chat(steve, "badword");
		assertEquals("<Steve> badword", last(alex));
	}

	@Test
	void blockedSymbolIsRefusedWithoutBypass() {
		Player alex = join("Alex");
		// /say is not a plug-in command, so "Unknown command." shows a line passed the symbol
		// check and reached dispatch; a refused line stops before that.
		assertEachAnswers(alex, PREFIX + "§cThe symbol @ is not allowed!", "/say @");
		assertEachAnswers(alex, PREFIX + "§cThe symbol a@b is not allowed!", "/say a@b");
		// Two spaces split into an empty word, and this line must still get through.
		assertEachAnswers(alex, "Unknown command.", "/say  hi");
		assertEachAnswers(join("Steve", "pandabypass.sym"), "Unknown command.", "/say @");
	}

	@Test
	void consoleOnlyCommandIsRefusedWithoutBypass() {
		// The refusal shows the line lower-cased, "/Stop now" becoming "/stop now", so the
		// console-only match ignores case.
		assertEachAnswers(join("Alex"), PREFIX + "§c/stop now can only be run from the console!", "/Stop now");
		assertEachAnswers(join("Steve", "pandabypass.cmd"), "Unknown command.", "/stop");
	}

	@Test
	void consoleGetsPlayersOnly() {
		assertEachAnswers(server.console, "§cOnly players can use this command!", "/pandachat", "/preload", "/plist", "/pclist", "/pclearchat", "/pignore Alex", "/pwarn Alex", "/ping");
	}

	@Test
	void playerWithoutPermissionIsRefused() {
		// Alex holds no permissions, so each command must refuse at its permission check;
		// otherwise /pignore Alex or /pkick Alex x would act on Alex himself.
		assertEachAnswers(join("Alex"), PREFIX + "§cYou do not have permission to do that!", "/pandachat", "/preload", "/plist", "/pclist", "/pbroadcast hi", "/pclearchat", "/pnick x", "/pignore Alex", "/pwarn Alex", "/pkick Alex x", "/ping");
	}

	@Test
	void missingArgumentsAndUnknownPlayers() {
		Player steve = join("Steve", "pandachat.warn", "pandachat.ignore", "pandachat.kick", "pandachat.broadcast", "pandachat.nick");
		join("Alex");
		assertEachAnswers(steve, "§cPlease specify the player!", "/pwarn", "/pignore", "/pkick");
		assertEachAnswers(steve, "§cCould not find player Nobody!", "/pwarn Nobody", "/pignore Nobody");
		// /pkick's wording has no space before the name, unlike /pwarn and /pignore, and the test
		// pins that exact text.
		assertEachAnswers(steve, "§cCould not find playerNobody!", "/pkick Nobody");
		assertEachAnswers(steve, "§cPlease add a reason", "/pkick Alex");
		assertEachAnswers(steve, "§cPlease broadcast a message!", "/pbroadcast");
		assertEachAnswers(steve, "§cYou did not specify a nickname!", "/pnick");
	}
}
