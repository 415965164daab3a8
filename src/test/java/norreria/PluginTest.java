package norreria;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in on the stand-in server in a temporary folder, as the start does, and keeps what is printed. */
abstract class PluginTest {

	@TempDir
	File folder;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	/** Writes config.yml first when its lines are given; returns what enabling printed. */
	String start(String... config) throws Exception {
		if (config.length > 0) {
			config().getParentFile().mkdirs();
			Files.write(config().toPath(), Arrays.asList(config));
		}
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder);
		return printed();
	}

	/** Runs console lines as the start does; returns what they printed. */
	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return printed();
	}

	String stop() {
		out.reset();
		server.stop();
		return printed();
	}

	String printed() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	File config() {
		return new File(folder, "plugins/EpicBroadcast/config.yml");
	}

	String configText() throws Exception {
		return new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
	}
}
