/*
 * Replaces the broadcast join, quit and kick messages with templates from the plugin config.
 * Enabling fills in default config keys and registers the listener, and each handler formats its
 * template with the player's display name before turning '&' into the color code character.
 */
package cz.beldezo.clm;

import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	private static final Logger log = Logger.getLogger("minecraft");
	private static final String version = "1.0";
	
	public void onEnable()
	{
		// Writing defaults back to disk adds any template keys the file lacks.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		getServer().getPluginManager().registerEvents(this, this);
		
		log.info("Plugin Custom Login Messages v1.0 loaded!");
	}
	
	public void onDisable()
	{
		log.info("Plugin Custom Login Messages v1.0 nloaded!");
	}
	
	/**
	 * HIGHEST priority runs after lower-priority listeners, so this message overrides theirs.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		// Template "&e%s joined" with name Steve becomes "§eSteve joined"; an '&' inside the name
		// is converted too, since replacement follows formatting.
		String message = String.format(getConfig().getString("join-message"), e.getPlayer().getDisplayName());
		message = message.replace('&', '\u00A7');
		e.setJoinMessage(message);
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerQuit(PlayerQuitEvent e)
	{
		String message = String.format(getConfig().getString("leave-message"), e.getPlayer().getDisplayName());
		message = message.replace('&', '\u00A7');
		e.setQuitMessage(message);
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerKick(PlayerKickEvent e)
	{
		String message = String.format(getConfig().getString("kick-message"), e.getPlayer().getDisplayName());
		message = message.replace('&', '\u00A7');
		// Sets the broadcast leave text, not the kick reason shown to the player.
		e.setLeaveMessage(message);
	}
}
