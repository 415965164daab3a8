/*
 * Starts the plug-in in a temporary folder and checks what the console and players receive: the
 * enable and disable lines in the config's language, config.yml kept or written, the reset hint,
 * eb reset, help, and broadcasts with and without the permission. Its constants are shared by the
 * other plug-in tests.
 */
package norreria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class mainTest extends PluginTest {

	/**
	 * config.yml as the stub's YAML dump writes it after a first start with no file; the other
	 * tests compare against it.
	 */
	static final String DEFAULTS = "language: en\nprefix: '&1&l[&9&lservername&1&l]'\nmessage_prefix: '&6'\n";
	/**
	 * The default prefix with each & code turned into a § code, then the reset, the gray dash and
	 * the gold message prefix that begin every broadcast and welcome line.
	 */
	static final String FORM = "\u00a71\u00a7l[\u00a79\u00a7lservername\u00a71\u00a7l]\u00a7r\u00a77 - \u00a76";
	/**
	 * Printed once directly to standard output and once as a red broadcast, which the console
	 * prints as well.
	 */
	static final String RESET_HINT = "[ERROR] - Reset the Config: /eb reset\n\u00a7c[ERROR] - Reset the Config from EpicBroadcast: /eb reset\n";

	@Test
	void firstStartWritesTheDefaultsAndDisablesInEnglish() throws Exception {
		assertEquals("[EpicBroadcast] Enable\n[EpicBroadcast] Plugin by Karlo and mc-network.example\n", start());
		assertEquals(DEFAULTS, configText());
		assertEquals("[EpicBroadcast] Disable\n[EpicBroadcast] Plugin by Karlo and mc-network.example\n", stop());
	}

	@Test
	void anExistingConfigIsKeptAndItsLanguageChosen() throws Exception {
		assertTrue(start("language: de", "prefix: '&4[X]'", "message_prefix: '&e'").startsWith("[EpicBroadcast] Aktiviert\n"));
		assertEquals("language: de\nprefix: '&4[X]'\nmessage_prefix: '&e'\n", configText());
		assertTrue(run("eb").contains("\u00a76         Plugin von mc-network.example (Karlo)\n"));
		assertTrue(stop().startsWith("[EpicBroadcast] Deaktiviert\n"));
	}

	@Test
	void anUnsupportedLanguageGivesTheResetHint() throws Exception {
		// With es, enabling already prints the hint, and disabling prints nothing at all.
		assertEquals(RESET_HINT, start("language: es", "prefix: '&4[X]'", "message_prefix: '&e'"));
		assertEquals(RESET_HINT, run("eb"));
		assertEquals("", stop());
	}

	@Test
	void resetWritesTheDefaultsToMemoryAndDisk() throws Exception {
		start("language: fr", "prefix: '&4[X]'", "message_prefix: '&e'");
		assertEquals("config.yml new was created!\n", run("eb reset"));
		assertEquals(DEFAULTS, configText());
		assertTrue(run("eb").contains("Plugin by mc-network.example (Karlo)"));
	}

	@Test
	void consoleHelpIsTheServersHelpForThePlugin() throws Exception {
		start();
		String help = run("eb help");
		assertTrue(help.contains("/eb: ") && help.contains("/ebchange: "), help);
	}

	@Test
	void consoleBroadcastOfOneWordReachesEveryPlayer() throws Exception {
		start();
		run("join alice", "join bob");
		String line = FORM + "\u00a7cHi \n";
		// From the console one word is enough: its &c becomes a red code, and each player also
		// gets two effects and the wither sound.
		String printed = run("eb &cHi");
		for (String player : new String[] {"alice", "bob"}) {
			assertTrue(printed.contains("[" + player + "] " + line), printed);
			assertTrue(printed.contains("[" + player + "] effect INVISIBILITY 70 0\n[" + player + "] effect BLINDNESS 42 0\n["
					+ player + "] sound WITHER_SPAWN 1.0 1.0\n"), printed);
		}
		assertTrue(printed.contains("\n" + line) && printed.endsWith("\n\u00a7abroadcast was sended!\n"), printed);
	}

	@Test
	void aPlayerWithoutThePermissionGetsOnlyTheRefusal() throws Exception {
		start();
		run("join bob");
		assertEquals("[bob] \u00a7c[ERROR] \u00a7f- No Permissions!\n", run("as bob eb hello world"));
	}

	@Test
	void aPlayerGetsTheBannerHelpBroadcastAndUsage() throws Exception {
		start();
		run("join alice epicbroadcast.send");
		assertTrue(run("as alice eb").contains("[alice] \u00a76         Plugin by mc-network.example (Karlo)\n"));
		assertTrue(run("as alice eb help").contains("[alice] \u00a7b/eb <message>\u00a7f: Transmit a broadcast\n"));
		String printed = run("as alice eb hi there");
		assertTrue(printed.startsWith("[alice] " + FORM + "hi there \n"), printed);
		assertTrue(printed.contains("[alice] sound WITHER_SPAWN") && printed.endsWith("[alice] \u00a7abroadcast was sended!\n"), printed);
		// A single word from a player brings back only the usage line, unlike the one-word console
		// broadcast above.
		assertEquals("[alice] /eb <message>\n", run("as alice eb hi"));
	}
}
