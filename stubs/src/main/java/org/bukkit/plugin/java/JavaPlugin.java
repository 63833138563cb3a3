// Bukkit stand-in: a plugin, also its own config (read as properties).
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Properties;

public class JavaPlugin {
	public File dataFolder;

	public void onEnable() {}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) try {
			dataFolder.mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) { throw new RuntimeException(e); }
	}

	public JavaPlugin getConfig() { return this; }

	public int getInt(String path) {
		Properties config = new Properties();
		try (var in = new FileReader(new File(dataFolder, "config.yml"))) {
			config.load(in);
		} catch (IOException e) { throw new RuntimeException(e); }
		// Rereads the file as properties on every call, where Bukkit loads YAML once.
		return Integer.parseInt(config.getProperty(path, "0").trim());
	}
}
