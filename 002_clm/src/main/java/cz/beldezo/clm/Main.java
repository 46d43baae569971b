package cz.beldezo.clm;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	private static final Logger log = Logger.getLogger("minecraft"); // logger
	private static final String version = "1.5"; // plugin version

	@Override
	public void onEnable()
	{
		// Fills in keys missing from config.yml with the bundled defaults and writes them to disk,
		// so the message keys are present.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();

		this.getServer().getPluginManager().registerEvents(this, this);

		log.info("Plugin Custom Login Messages v" + Main.version + " loaded!");
	}

	@Override
	public void onDisable()
	{
		log.info("Plugin Custom Login Messages v" + Main.version + " unloaded!");
	}

	/**
	 * HIGHEST runs after lower-priority listeners, so this message overrides theirs.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		// The key must exist in the config or its defaults; a missing key gives null here.
		String message = this.getConfig().getString("join-message"); // get the message from config
		
		// Colour codes are converted before %p is filled in, so an '&' inside a player's display
		// name stays literal. '\u00A7' is the section sign that Bukkit uses to start a colour
		// code.
		message = message.replace('&', '\u00A7'); // replace & with color code
		message = message.replace("%p", e.getPlayer().getDisplayName()); // replace the %p with player name

		e.setJoinMessage(message); // set the message
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerQuit(PlayerQuitEvent e)
	{
		String message = this.getConfig().getString("leave-message"); // get the message from config
		
		message = message.replace('&', '\u00A7'); // replace & with color code
		message = message.replace("%p", e.getPlayer().getDisplayName()); // replace the %p with player name

		e.setQuitMessage(message); // set the message
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerKick(PlayerKickEvent e)
	{
		String message = this.getConfig().getString("kick-message"); // get the message from config
		
		message = message.replace('&', '\u00A7'); // replace & with color code
		message = message.replace("%p", e.getPlayer().getDisplayName()); // replace the %p with player name

		e.setLeaveMessage(message); // set the message
	}

	/**
	 * Returning false makes Bukkit show the command's usage text, including on a permission
	 * failure.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// correct command and correct permissions?
		if (!sender.hasPermission("clm.admin") || !cmd.getName().equalsIgnoreCase("clm"))
			return false;

		if (args.length == 0) // no arguments
		{
			sender.sendMessage(ChatColor.GOLD + "-------------------------------------------");
			sender.sendMessage(
				ChatColor.AQUA + "Custom Login Messages " + ChatColor.RED + "v" + ChatColor.GOLD + Main.version);
			sender.sendMessage(ChatColor.AQUA + "List of available commands:");
			sender.sendMessage(ChatColor.DARK_PURPLE + "- /clm reload : " + ChatColor.AQUA + "Reload the config");
			sender.sendMessage(ChatColor.GOLD + "-------------------------------------------");

			return true;
		}

		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) // 1 argument: reload
		{
			// Handlers read the config on every event, so reloaded messages apply at once.
			reloadConfig(); // reload config

			sender.sendMessage(ChatColor.AQUA + "Custom login messages config has been reloaded!");
			return true;
		}

		return false;
	}
}
