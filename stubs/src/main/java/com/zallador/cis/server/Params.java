/*
 * Stand-in for the page framework's installation settings (com.zallador.cis.server), which is
 * outside code: the directories of an installation, each ending in "/", below one folder on this
 * machine, given by the system property cis.home (default: target/cis in the working directory).
 *   <cis.home>/config/                                   getConfigDirectoryWS()
 *   <cis.home>/<application>/                            getApplicationDirectoryName(application)
 *   <cis.home>/config/projects/<project>/multilanguage/  getMultiLanguageDirectoryWS(project)
 */
package com.zallador.cis.server;

public class Params {

	private static String home() {
		String home = System.getProperty("cis.home", "target/cis").replace('\\', '/');
		return home.endsWith("/") ? home : home + "/";
	}

	public static String getConfigDirectoryWS() {
		return home() + "config/";
	}

	public static String getApplicationDirectoryName(String application) {
		return home() + application + "/";
	}

	public static String getMultiLanguageDirectoryWS(String projectId) {
		return getConfigDirectoryWS() + "projects/" + projectId + "/multilanguage/";
	}
}
