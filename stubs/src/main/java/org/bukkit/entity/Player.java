// Stand-in for the Bukkit API: a player, with no permissions.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	private final String name;

	public Player(String name)
	{
		super(false);
		this.name = name;
	}

	public String getDisplayName()
	{
		return name;
	}
}
