/*
 * Checks how numeric level codes map to log4j levels and back, and how levels map to one-letter
 * strings.
 */
package com.wm.app.log.impl.sc;

import static org.junit.Assert.*;

import org.apache.log4j.Level;
import org.junit.Test;

public class LevelTranslatorTest {

	@Test
	public void codesMapToLog4jLevelsAndBack() {
		assertEquals(Level.FATAL, LevelTranslator.findLog4jLevel(0));
		assertEquals(Level.INFO, LevelTranslator.findLog4jLevel(4));
		assertEquals(Level.DEBUG, LevelTranslator.findLog4jLevel(7));
		assertEquals(Level.TRACE, LevelTranslator.findLog4jLevel(11));
		// The code -1 gives OFF rather than failing.
		assertEquals(Level.OFF, LevelTranslator.findLog4jLevel(-1));
		assertEquals(4, LevelTranslator.findISLevelCode(Level.INFO));
		// TRACE maps back to 10, not to the 11 that produced it above, so mapping back is not
		// always the inverse.
		assertEquals(10, LevelTranslator.findISLevelCode(Level.TRACE));
		assertEquals("C", LevelTranslator.findISLevelString(Level.FATAL));
		assertEquals("W", LevelTranslator.findISLevelString(Level.WARN));
	}
}
