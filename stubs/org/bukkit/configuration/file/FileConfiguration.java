package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's FileConfiguration (not the real API): the top-level keys of a YAML file. */
public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String path) {
		return values.get(path);
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public Options options() {
		return new Options();
	}

	public void load(File file) {
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) {
					values.putAll(loaded);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Options {

		/** Defaults come from a config.yml inside the plug-in's jar; there is none, so there is nothing to copy. */
		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}
