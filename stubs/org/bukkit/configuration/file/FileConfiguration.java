// Stand-in for the Bukkit API, not part of the plug-in jar: the data folder's config.yml over the
// defaults in the plug-in's own config.yml, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file) {
		try {
			values = file.exists() ? load(new FileInputStream(file)) : new LinkedHashMap<String, Object>();
			defaults = load(FileConfiguration.class.getResourceAsStream("/config.yml"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static Map<String, Object> load(InputStream in) throws Exception {
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			Map<String, Object> map = new Yaml().load(reader);
			return map == null ? new LinkedHashMap<String, Object>() : map;
		}
	}

	/** Stands for the options object: copyDefaults is its one member that the plug-in calls. */
	public FileConfiguration options() {
		return this;
	}

	/** With true, the defaults missing from the file are written when the configuration is saved. */
	public void copyDefaults(boolean copy) {
		if (copy) {
			merge(values, defaults);
		}
	}

	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object mine = into.get(entry.getKey());
			if (mine == null) {
				into.put(entry.getKey(), entry.getValue());
			} else if (mine instanceof Map && entry.getValue() instanceof Map) {
				merge((Map<String, Object>) mine, (Map<String, Object>) entry.getValue());
			}
		}
	}

	private static Object get(Map<String, Object> map, String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value;
	}

	private Object get(String path) {
		Object value = get(values, path);
		return value == null ? get(defaults, path) : value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		// Null for a missing path; Bukkit gives an empty list.
		return (List<String>) get(path);
	}

	/** Sets a top-level key, as the plug-in does with a player's name. */
	public void set(String path, Object value) {
		// A dotted path stays one key here; Bukkit nests it.
		values.put(path, value);
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
