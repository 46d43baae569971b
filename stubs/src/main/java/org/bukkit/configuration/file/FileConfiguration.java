// Stand-in for the Bukkit API: the saved keys of config.yml over the bundled defaults.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration
{
	private final Map<String, Object> values; // saved keys
	private final Map<String, Object> defaults; // bundled keys

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults)
	{
		this.values = values;
		this.defaults = defaults;
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copy)
	{
		if (copy)
			defaults.forEach(values::putIfAbsent); // bundled keys not saved yet are saved too
	}

	public String getString(String path)
	{
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}
}
