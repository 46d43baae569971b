// Stand-in for the Bukkit API: chat colours, each printing as the section sign and its code.
package org.bukkit;

public enum ChatColor
{
	DARK_PURPLE('5'), GOLD('6'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
