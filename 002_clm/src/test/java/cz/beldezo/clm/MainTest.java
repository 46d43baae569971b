/*
 * Runs the plugin inside the console server stub: join, quit and kick lines return the message its
 * listener leaves on each event, /clm lines return null on success or the plugin.yml usage on
 * failure, and a rewritten config.yml takes effect after /clm reload.
 */
package cz.beldezo.clm;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void jobs() throws Exception
	{
		Server server = new Server(folder.getRoot());
		// colour codes are converted before the name is filled in
		assertEquals("\u00A7e&4Ann joined the game", server.command("join &4Ann"));
		assertEquals("\u00A7e&4Ann left the game", server.command("quit &4Ann"));
		assertEquals("\u00A7c&4Ann was kicked", server.command("kick &4Ann"));
		assertNull(server.command("/clm"));
		assertEquals("/clm [reload]", server.command("/clm save"));
		// A Player holds no permissions in the stub, so the command is refused.
		assertFalse(new Main().onCommand(new Player("Ann"), new Command("clm"), "clm", new String[0]));
		Files.write(new File(folder.getRoot(), "clm/config.yml").toPath(), "join-message: '&aHi %p'".getBytes());
		assertNull(server.command("/clm reload"));
		assertEquals("\u00A7aHi &4Ann", server.command("join &4Ann"));
	}
}
