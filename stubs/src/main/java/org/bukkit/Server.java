// Stand-in for the Minecraft server and its plugin manager, run from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Map<String, String>> commands; // commands declared in plugin.yml
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception
	{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name") + "/config.yml"));
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate plugin manager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	/**
	 * The plugin argument is ignored, and command later runs handlers in list and reflection order
	 * whatever their priority, unlike Bukkit, which orders them by EventPriority.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public String command(String line) throws Exception
	{
		String[] words = line.split(" ");
		if (line.startsWith("/"))
		{
			String label = words[0].substring(1);
			if (!commands.containsKey(label))
				return "Unknown command.";
			String[] args = Arrays.copyOfRange(words, 1, words.length);
			if (plugin.onCommand(new CommandSender(true), new Command(label), label, args))
				return null;
			return commands.get(label).get("usage").replace("<command>", label);
		}
		Player player = new Player(line.substring(line.indexOf(' ') + 1));
		PlayerEvent event = words[0].equals("join") ? new PlayerJoinEvent(player)
			: words[0].equals("quit") ? new PlayerQuitEvent(player)
			: words[0].equals("kick") ? new PlayerKickEvent(player) : null;
		if (event == null)
			return "Unknown command.";
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(listener, event);
		return event.getMessage();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			String shown = server.command(line);
			if (shown != null)
				System.out.println(shown);
		}
		server.plugin.onDisable();
	}
}
