package norreria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JoinPlewicraftTest extends PluginTest {

	@Test
	void aJoiningPlayerIsWelcomedInTheConfigsLanguage() throws Exception {
		start();
		String form = "\u00a71\u00a7l[\u00a79\u00a7lservername\u00a71\u00a7l]\u00a7r\u00a77 - \u00a76";
		assertEquals("[alice] " + form + "Welcome to Plewicraft!\n", run("join alice"));
		run("ebchange language de");
		assertEquals("[bob] " + form + "Willkommen auf Plewicraft!\n", run("join bob"));
		run("ebchange language es");
		assertEquals("", run("join carl"));
	}
}
