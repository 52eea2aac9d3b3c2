/*
 * Stand-in for the page framework's session manager (com.zallador.cis.server), which is outside
 * code. checkPackage checks the framework's licence package for the session: the session's
 * protection from ProtectionFactory, with the framework's CISProtection, whose callbacks report a
 * refusal. It grants nothing.
 */
package com.zallador.cis.server;

import com.zallador.cis.license.CISProtection;
import com.zallador.license.ProtectionFactory;

public class InteractionSessionMgr {

	public static InteractionSessionMgr s_singleton = new InteractionSessionMgr();

	public void checkPackage(String sessionId) {
		ProtectionFactory.create(sessionId, new CISProtection());
	}
}
