package com.zallador.cis.editor;

import com.zallador.cis.server.ConsolePageHost;

/** A new session of the console host, whose commands must not fail. */
class HostSession
{
	private final ConsolePageHost host = new ConsolePageHost();

	/** Runs the command lines and returns the reply of the last one. */
	String run(String... lines)
	{
		String reply = "";
		for (String line : lines)
			if ((reply = host.execute(line)).matches("(?s)(error|unknown|no ).*"))
				throw new AssertionError(line + ": " + reply);
		return reply;
	}
}
