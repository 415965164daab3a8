/*
 * Checks that ebchange saves a value to config.yml and to memory at once, so the next command
 * already uses it. It also checks that a wrong key, a missing value or a player without the
 * permission changes nothing.
 */
package norreria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChangeCommandTest extends PluginTest {

	@Test
	void aChangeIsSavedAndUsedAtOnce() throws Exception {
		start();
		assertEquals("config.yml wurde ge\u00e4ndert!\n", run("ebchange language de"));
		run("ebchange prefix &4[My Server]");
		assertTrue(run("eb hello").contains("\n\u00a74[My Server]\u00a7r\u00a77 - \u00a76hello \n\u00a7aRundruf wurde versendet!\n"));
		assertEquals("language: de\nprefix: '&4[My Server]'\nmessage_prefix: '&6'\n", configText());
		// es is stored like any other value, so the confirmation finds no known language and gives
		// the reset hint instead.
		assertEquals(mainTest.RESET_HINT, run("ebchange language es"));
	}

	@Test
	void anotherKeyOrNoValueShowsTheUsageAndAPlayerNeedsThePermission() throws Exception {
		start();
		String usage = "/ebchange <language|prefix|message_prefix> <value>\n";
		assertEquals(usage, run("ebchange colour red"));
		assertEquals(usage, run("ebchange language"));
		run("join bob epicbroadcast.send");
		assertTrue(run("as bob ebchange language fr").startsWith("[bob] \u00a7cYou do not have the permission"));
		assertEquals(mainTest.DEFAULTS, configText());
	}
}
