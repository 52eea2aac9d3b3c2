/*
 * Stand-in for the page framework's session manager (com.zallador.cis.server), which is outside
 * code. What the framework checks in checkPackage is not visible from its caller; this stand-in
 * grants nothing and checks only that the id names the session now open.
 */
package com.zallador.cis.server;

public class InteractionSessionMgr {

	public static InteractionSessionMgr s_singleton = new InteractionSessionMgr();

	public void checkPackage(String sessionId) {
		if (sessionId == null || !sessionId.equals(Adapter.sessionId))
			throw new IllegalStateException("no such session: " + sessionId);
	}
}
