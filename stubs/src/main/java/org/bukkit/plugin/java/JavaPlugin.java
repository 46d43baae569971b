// Stand-in for the Bukkit API: a plugin, its server and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private Server server;
	private File configFile;
	private Map<String, Object> values; // saved keys
	private FileConfiguration config;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}

	public void init(Server server, File configFile)
	{
		this.server = server;
		this.configFile = configFile;
	}

	public Server getServer()
	{
		return server;
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig()
	{
		Yaml yaml = new Yaml();
		values = new LinkedHashMap<>();
		if (configFile.exists())
			try (InputStream in = new FileInputStream(configFile))
			{
				values.putAll(yaml.load(in));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		config = new FileConfiguration(values, yaml.load(getClass().getResourceAsStream("/config.yml")));
	}

	public void saveConfig()
	{
		try
		{
			Files.createDirectories(configFile.getParentFile().toPath());
			// Dumps the map as it stands without loading it first, so before any getConfig call it
			// writes null, unlike Bukkit, which saves getConfig() and so loads the file first.
			Files.write(configFile.toPath(), new Yaml().dump(values).getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
