// Stand-in for the Bukkit API: an event about a player, and the message it ends with.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent
{
	private final Player player;
	protected String message;

	public PlayerEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return player;
	}

	public String getMessage()
	{
		return message;
	}
}
