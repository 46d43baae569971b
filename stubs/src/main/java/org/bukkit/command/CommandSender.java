// Stand-in for the Bukkit API: who sends a command; an operator holds every permission.
package org.bukkit.command;

public class CommandSender
{
	private final boolean operator;

	public CommandSender(boolean operator)
	{
		this.operator = operator;
	}

	public boolean hasPermission(String permission)
	{
		return operator;
	}

	public void sendMessage(String message)
	{
		System.out.println(message);
	}
}
