/*
 * Joins players under the default, the German and then an unsupported language, and checks that
 * each gets the matching welcome and the last gets none.
 */
package norreria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JoinPlewicraftTest extends PluginTest {

	@Test
	void aJoiningPlayerIsWelcomedInTheConfigsLanguage() throws Exception {
		start();
		assertEquals("[alice] " + mainTest.FORM + "Welcome to Plewicraft!\n", run("join alice"));
		run("ebchange language de");
		assertEquals("[bob] " + mainTest.FORM + "Willkommen auf Plewicraft!\n", run("join bob"));
		run("ebchange language es");
		assertEquals("", run("join carl"));
	}
}
