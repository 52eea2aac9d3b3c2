/*
 * Translates between log4j levels, a numeric 0–10 scale and one-letter codes, using three static
 * tables that the static initializer fills once when the class loads. The public lookups then read
 * these tables without locking.
 */
package com.wm.app.log.impl.sc;

import java.util.HashMap;

import org.apache.log4j.Level;

public class LevelTranslator
{
  /**
   * One-letter code per level: FATAL is C, then E, W, I, D and T; a level with no entry, such as
   * OFF, gives null.
   */
  private static HashMap<Level, String> LEVEL2STRING;
  private static HashMap<Level, Integer> LEVEL2CODE;
  private static HashMap<Integer, Level> CODE2LEVEL;

  static {
    initLevelToStringTable(); 
    initLevelToCodeTable(); 
    initCodeToLevelTable();
  }

  private LevelTranslator() 
  {

  }

  /**
   * Out-of-range input is clamped before the lookup: 11 or more gives TRACE and any negative value
   * gives OFF, so only 0–10 reach CODE2LEVEL, where 4 gives INFO and 6 gives DEBUG.
   */
  public static Level findLog4jLevel(int inLevel)
  {
    if (inLevel > 10) {
      return Level.TRACE;
    }
    if (inLevel < 0) {
      return Level.OFF;
    }
    return CODE2LEVEL.get(Integer.valueOf(inLevel));
  }

  /**
   * The table value is unboxed directly, so a level with no entry, such as OFF or ALL, throws
   * NullPointerException.
   */
  public static int findISLevelCode(Level inLevel)
  {
    return LEVEL2CODE.get(inLevel).intValue();
  }

  public static String findISLevelString(Level inLevel)
  {
    return LEVEL2STRING.get(inLevel);
  }

  private static synchronized void initLevelToStringTable()
  {
    LEVEL2STRING = new HashMap<>();
    LEVEL2STRING.put(Level.FATAL, "C"); 
    LEVEL2STRING.put(Level.ERROR, "E"); 
    LEVEL2STRING.put(Level.WARN, "W"); 
    LEVEL2STRING.put(Level.INFO, "I"); 
    LEVEL2STRING.put(Level.DEBUG, "D"); 
    LEVEL2STRING.put(Level.TRACE, "T");
  }

  private static synchronized void initCodeToLevelTable()
  {
    CODE2LEVEL = new HashMap<>();
    CODE2LEVEL.put(Integer.valueOf(0), Level.FATAL); 
    CODE2LEVEL.put(Integer.valueOf(1), Level.ERROR); 
    CODE2LEVEL.put(Integer.valueOf(2), Level.WARN); 
    CODE2LEVEL.put(Integer.valueOf(3), Level.INFO); 
    CODE2LEVEL.put(Integer.valueOf(4), Level.INFO); 
    CODE2LEVEL.put(Integer.valueOf(5), Level.DEBUG); 
    CODE2LEVEL.put(Integer.valueOf(6), Level.DEBUG); 
    CODE2LEVEL.put(Integer.valueOf(7), Level.DEBUG); 
    CODE2LEVEL.put(Integer.valueOf(8), Level.TRACE); 
    CODE2LEVEL.put(Integer.valueOf(9), Level.TRACE); 
    CODE2LEVEL.put(Integer.valueOf(10), Level.TRACE);
  }

  /**
   * A repeated key overwrites its earlier value, so INFO ends at 4, DEBUG at 7 and TRACE at 10.
   */
  private static synchronized void initLevelToCodeTable() 
  {
    LEVEL2CODE = new HashMap<>();
    LEVEL2CODE.put(Level.FATAL, Integer.valueOf(0)); 
    LEVEL2CODE.put(Level.ERROR, Integer.valueOf(1)); 
    LEVEL2CODE.put(Level.WARN, Integer.valueOf(2)); 
    LEVEL2CODE.put(Level.INFO, Integer.valueOf(3)); 
    LEVEL2CODE.put(Level.INFO, Integer.valueOf(4)); 
    LEVEL2CODE.put(Level.DEBUG, Integer.valueOf(5)); 
    LEVEL2CODE.put(Level.DEBUG, Integer.valueOf(6)); 
    LEVEL2CODE.put(Level.DEBUG, Integer.valueOf(7)); 
    LEVEL2CODE.put(Level.TRACE, Integer.valueOf(8)); 
    LEVEL2CODE.put(Level.TRACE, Integer.valueOf(9)); 
    LEVEL2CODE.put(Level.TRACE, Integer.valueOf(10));
  }
}
