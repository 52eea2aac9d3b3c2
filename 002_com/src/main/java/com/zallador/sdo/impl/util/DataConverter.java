package com.zallador.sdo.impl.util;

import com.zallador.sdo.impl.AbstractTypeImpl;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.DataHelper;
import commonj.sdo.impl.HelperProvider;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A utility class for converting the data of a property from one Java data
 * type to another. For example, you might want to convert the data
 * {@code java.lang.Boolean.TRUE} into the string data {@code "true"}.
 * <p>
 * Numeric conversions use the narrowing and widening rules of the Java
 * wrapper types, so values may lose precision or be truncated (for example
 * when a <code>java.math.BigInteger</code> is converted to an
 * <code>java.lang.Integer</code>).
 * </p>
 * <p>
 * Here is an example:
 * </p>
 * <pre>
 * Owner owner = ...;
 * Boolean b = (Boolean)owner.get("trusted");
 * String s = (String)DataConverter.convertAnyTypeData(String.class, b);
 * System.out.println("owner is trusted: " + s);
 * </pre>
 */
public class DataConverter {

  
  /**
   * Converts data of type <code>java.lang.String</code> into data of the
   * given Java wrapper type or SDO base type class.
   * Same as {@link #convertStringDataToType(Type, Class, String)} without
   * a type object.
   *
   * <pre>
   * Object obj = DataConverter.convertStringDataToType(java.lang.Double.class, "20");
   * </pre>
   *
   * @param javaType Target class of the resulting data
   * @param data     The string to convert
   * @return         The converted data, or null if the javaType argument
   *                 is null or names an unsupported class
   */
  public static Object convertStringDataToType(Class javaType, String data) {
    // Delegates with a null type, so a String target is returned unchecked and a Date target uses
    // the default pattern.
    return convertStringDataToType(null, javaType, data);
  }
  

  /**
   * Converts data of type <code>java.lang.String</code> into data of the
   * given Java wrapper type or SDO base type class. Supported target
   * classes are <code>java.lang.Boolean</code>, <code>java.lang.Byte</code>,
   * <code>java.lang.Character</code>, <code>java.util.Date</code>,
   * <code>java.lang.String</code>, <code>java.math.BigDecimal</code>,
   * <code>java.lang.Double</code>, <code>java.lang.Float</code>,
   * <code>java.lang.Integer</code>, <code>java.math.BigInteger</code>,
   * <code>java.lang.Long</code>, <code>java.lang.Object</code>,
   * <code>java.lang.Short</code> and <code>java.util.List</code>
   * (the string is split into whitespace separated tokens).
   *
   * <p>
   * If the target class is <code>java.lang.String</code> and the type object
   * represents one of the following SDO base types, the string is checked
   * to be a valid date representation of that type:
   * </p>
   * <code>
   * commonj.sdo.DateTime<br/>
   * commonj.sdo.Day<br/>
   * commonj.sdo.Duration<br/>
   * commonj.sdo.Month<br/>
   * commonj.sdo.MonthDay<br/>
   * commonj.sdo.Time<br/>
   * commonj.sdo.Year<br/>
   * commonj.sdo.YearMonth<br/>
   * commonj.sdo.YearMonthDay<br/>
   * </code>
   *
   * @param t        A type object, may be null
   * @param javaType Target class of the resulting data
   * @param data     The string to convert
   * @return         The converted data, or null if the javaType argument
   *                 is null or names an unsupported class
   * @throws RuntimeException If the string cannot be parsed as a date
   */
  public static Object convertStringDataToType(Type t, Class javaType, String data) {
    // A null target class yields null before the data is looked at, even when the data is
    // non-null.
    if (javaType == null) return null;

    // Set only for a String target whose type is one of the nine commonj.sdo date types.
    boolean dateTimeBaseType = false;
    // Dispatch compares fully qualified class names, so a target class is matched by name only.
    String javaTypeName = javaType.getName();

    // boolean
    if (javaTypeName.equals("java.lang.Boolean"))
        return new Boolean(data);
    // byte
    else if (javaTypeName.equals("java.lang.Byte"))
        return new Byte(data);

    // character
    else if (javaTypeName.equals("java.lang.Character"))
      return new Character(data.charAt(0));

    // datetime
    else if (javaTypeName.equals("java.util.Date")) {
      // The type is not consulted here, so strings in the shorter SDO date forms, such as a Day,
      // do not match this pattern.
      String pattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS zz";
      try {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe and this
        // method is static. Parsing is lenient and ignores text after a match.
        return new SimpleDateFormat(pattern).parse(data);
      }
      catch(ParseException pe) {
        // The checked ParseException is wrapped so callers see an unchecked RuntimeException.
        throw new RuntimeException(pe);
      }
    }

    // string
    else if (javaTypeName.equals("java.lang.String")) {

      // the following handling of the property's string representation is 
      // suited for all the base types that define a date
      if (t != null && t.getURI() != null && t.getURI().equals("commonj.sdo")) {
        // Each of the nine names sets the same flag. This list must match the names handled in
        // convertValueOfTypeSdoDataTypeToDate, or a listed type is checked against the default
        // DateTime pattern.
        if (t.getName().equals("DateTime")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("Day")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("Duration")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("Month")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("MonthDay")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("Time")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("Year")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("YearMonth")) {
          dateTimeBaseType = true;
        }
        else if (t.getName().equals("YearMonthDay")) {
          dateTimeBaseType = true;
        }
      }

      // The parsed Date is discarded. The caller gets the original string, not a normalized form.
      if (dateTimeBaseType) {
        // only validates the string, the string itself is returned
        try {
          convertValueOfTypeSdoDataTypeToDate(t, data);
        }
        catch(ParseException pe) {
          // The message names the type qualified by its URI, e.g. "commonj.sdo.Day", and keeps the
          // ParseException as the cause.
          throw new RuntimeException("Cannot convert " + data + " to a value " + 
                  "of type " + t.getURI() + "." + t.getName(), pe);
        }
      }

      return data;
    }

    // big decimal
    else if (javaTypeName.equals("java.math.BigDecimal"))
      return new BigDecimal(data);

    // double
    else if (javaTypeName.equals("java.lang.Double"))
      return new Double(data);

    // float
    else if (javaTypeName.equals("java.lang.Float"))
      return new Float(data);

    // int
    else if (javaTypeName.equals("java.lang.Integer"))
      return new Integer(data);

    // big integer
    else if (javaTypeName.equals("java.math.BigInteger"))
      return new BigInteger(data);

    // long
    else if (javaTypeName.equals("java.lang.Long"))
      return new Long(data);
    
    // java.lang.Object
    else if (javaTypeName.equals("java.lang.Object"))
      return data;

    // short
    else if (javaTypeName.equals("java.lang.Short"))
      return new Short(data);
    
    else if (javaTypeName.equals("java.util.List")) {
    	// StringTokenizer splits on space, tab, newline, carriage return and form feed, and runs
    	// of these collapse. So "a  b\tc" gives [a, b, c], and a blank string gives an empty list.
    	List result = new ArrayList();
    	StringTokenizer st = new StringTokenizer(data);

    	while (st.hasMoreTokens()) {
    		String token = st.nextToken();
    		result.add(token);
    	}
    	
    	// Elements are always Strings. Tokens are not converted to any item type.
    	return result;
    }

    // no conversion available for the target class
    return null;
  }


  /**
   * Converts data to the given target class.
   * Same as {@link #convertAnyTypeData(Type, Class, Object)} without
   * a type object.
   *
   * @param javaTargetClass The target class
   * @param data      The data of a property, which should be converted
   * @return          The converted data. If the javaTargetClass or the
   *                  data argument is null, the data is returned unchanged
   * @throws          ClassCastException If the data is of a data type
   *                  not supported for the conversion to the target class
   */
  public static Object convertAnyTypeData(Class javaTargetClass, Object data) 
  {
    // Without a type, String data to a String target is returned unchecked, and String data to a
    // Date target uses the default pattern.
    return convertAnyTypeData(null, javaTargetClass, data);
  }
  
  
  /**
   * Converts the data of a Java wrapper property representation or an
   * SDO base-typed property representation to the given target class.
   * Supported target classes are <code>java.lang.Boolean</code>,
   * <code>java.lang.Byte</code>, <code>java.lang.Character</code>,
   * <code>java.lang.Double</code>, <code>java.lang.Float</code>,
   * <code>java.lang.Integer</code>, <code>java.lang.Long</code>,
   * <code>java.lang.Short</code>, <code>java.lang.String</code>,
   * <code>byte[]</code>, <code>java.math.BigDecimal</code>,
   * <code>java.math.BigInteger</code>, <code>java.util.Date</code>,
   * <code>commonj.sdo.DataObject</code>, <code>java.util.List</code>
   * and <code>commonj.sdo.Type</code>.
   *
   * @param t         The type of the property, may be null. It guides the
   *                  conversion between date strings and
   *                  <code>java.util.Date</code> instances for the base types
   *                  commonj.sdo.DateTime, commonj.sdo.Day,
   *                  commonj.sdo.Duration, commonj.sdo.Month,
   *                  commonj.sdo.MonthDay, commonj.sdo.Time,
   *                  commonj.sdo.Year, commonj.sdo.YearMonth and
   *                  commonj.sdo.YearMonthDay
   * @param javaTargetClass The target class
   * @param data      The data of a property, which should be converted
   * @return          The converted data. If the javaTargetClass or the
   *                  data argument is null, the data is returned unchanged
   * @throws          ClassCastException If the data is of a data type
   *                  not supported for the conversion to the target class
   * @throws          RuntimeException If a string cannot be parsed as
   *                  a date of the given type
   */
  public static Object convertAnyTypeData(Type t, Class javaTargetClass, 
        Object data) 
  {
    // Only its class name ("[B") is used, to recognize a byte[] target and byte[] data.
    byte[] byteArray = new byte[0];

    // accepts null objects but not unsupported data types
    if (javaTargetClass == null || data == null) {
      // A null target returns the data unconverted, with no ClassCastException even for
      // unsupported data. Null data gives null for every target.
      return data;
    }

    // Taken before dispatch so every ClassCastException can name both classes.
    String dataClassName = data.getClass().getName();
    String javaTargetClassName = javaTargetClass.getName();

    // java.lang.Boolean
    if (javaTargetClassName.equals("java.lang.Boolean")) {
      if (data instanceof Boolean) return data;
      // Boolean.valueOf ignores case, so "TRUE" gives true. Any other text, including "yes" or
      // "1", gives false rather than an error.
      if (data instanceof String) return Boolean.valueOf((String) data);
      throw new ClassCastException("SDO doesn't support data conversion from " 
          + dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.Byte
    else if (javaTargetClassName.equals("java.lang.Byte")) {
      if (data instanceof Byte) return data;
      // Numeric sources narrow by primitive casts: Integer 300 gives 44 (300 - 256), and Double
      // 3.9 gives 3.
      if (data instanceof Double) return new Byte(((Double)data).byteValue());
      if (data instanceof Float) return new Byte(((Float)data).byteValue());
      if (data instanceof Integer) return new Byte(((Integer)data).byteValue());
      if (data instanceof Long) return new Byte(((Long)data).byteValue());
      if (data instanceof Short) return new Byte(((Short)data).byteValue());
      // Strings are range-checked instead: "300" throws NumberFormatException, whereas Integer 300
      // wraps.
      if (data instanceof String) return new Byte((String)data);
      throw new ClassCastException("SDO doesn't support data conversion from " 
          + dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.Character
    else if (javaTargetClassName.equals("java.lang.Character")) {
      if (data instanceof Character) return data;
      // Only the first character is kept, so "abc" gives 'a'. An empty string throws
      // StringIndexOutOfBoundsException.
      if (data instanceof String) return new Character(((String)data).charAt(0));
      throw new ClassCastException("SDO doesn't support data conversion from " + 
          dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.Double
    else if (javaTargetClassName.equals("java.lang.Double")) {
      if (data instanceof Double) return data;
      if (data instanceof Byte) return new Double(((Byte)data).doubleValue());
      if (data instanceof Float) return new Double(((Float)data).doubleValue());
      if (data instanceof Integer) return new Double(((Integer)data).doubleValue());
      // A Long beyond 2^53 loses low digits: 9007199254740993 becomes 9007199254740992.0.
      if (data instanceof Long) return new Double(((Long)data).doubleValue());
      if (data instanceof Short) return new Double(((Short)data).doubleValue());
      if (data instanceof String) return new Double((String)data);
      if (data instanceof BigDecimal) return new Double(((BigDecimal)data).doubleValue());
      if (data instanceof BigInteger) return new Double(((BigInteger)data).doubleValue());
      throw new ClassCastException("SDO doesn't support data conversion from " + 
          dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.Float
    else if (javaTargetClassName.equals("java.lang.Float")) {
      if (data instanceof Float) return data;
      if (data instanceof Byte) return new Float(((Byte)data).floatValue());
      // Doubles outside the float range become infinity. All others are rounded to the nearest
      // float.
      if (data instanceof Double) return new Float(((Double)data).floatValue());
      if (data instanceof Integer) return new Float(((Integer)data).floatValue());
      if (data instanceof Long) return new Float(((Long)data).floatValue());
      if (data instanceof Short) return new Float(((Short)data).floatValue());
      if (data instanceof String) return new Float((String)data);
      if (data instanceof BigDecimal) return new Float(((BigDecimal)data).floatValue());
      if (data instanceof BigInteger) return new Float(((BigInteger)data).floatValue());
      throw new ClassCastException("SDO doesn't support data conversion from " + 
          dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.Integer
    else if (javaTargetClassName.equals("java.lang.Integer")) {
      if (data instanceof Integer) return data;
      if (data instanceof Byte) return new Integer(((Byte)data).intValue());
      // Double and Float narrow by saturating: 3.9 gives 3, NaN gives 0, and 1e10 gives
      // 2147483647.
      if (data instanceof Double) return new Integer(((Double)data).intValue());
      if (data instanceof Float) return new Integer(((Float)data).intValue());
      if (data instanceof Long) return new Integer(((Long)data).intValue());
      if (data instanceof Short) return new Integer(((Short)data).intValue());
      if (data instanceof String) return new Integer((String)data);
      // BigDecimal and BigInteger keep only the low 32 bits of the integer part instead, so 1e10
      // gives 1410065408.
      if (data instanceof BigDecimal) return new Integer(((BigDecimal)data).intValue());
      if (data instanceof BigInteger) return new Integer(((BigInteger)data).intValue());
      throw new ClassCastException("SDO doesn't support data conversion from " + 
          dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.Long
    else if (javaTargetClassName.equals("java.lang.Long")) {
      if (data instanceof Long) return data;
      if (data instanceof Byte) return new Long(((Byte)data).longValue());
      if (data instanceof Double) return new Long(((Double)data).longValue());
      if (data instanceof Float) return new Long(((Float)data).longValue());
      if (data instanceof Integer) return new Long(((Integer)data).longValue());
      if (data instanceof Short) return new Long(((Short)data).longValue());
      if (data instanceof String) return new Long((String)data);
      if (data instanceof BigDecimal) return new Long(((BigDecimal)data).longValue());
      if (data instanceof BigInteger) return new Long(((BigInteger)data).longValue());
      // java.util.Date representation
      if (data instanceof Date) return new Long(((Date)data).getTime());
      throw new ClassCastException("SDO doesn't support data conversion from " 
          + dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.Short
    else if (javaTargetClassName.equals("java.lang.Short")) {
      if (data instanceof Short) return data;
      if (data instanceof Byte) return new Short(((Byte)data).shortValue());
      // Narrowing truncates like a cast: Integer 70000 gives 4464 (70000 - 65536).
      if (data instanceof Double) return new Short(((Double)data).shortValue());
      if (data instanceof Float) return new Short(((Float)data).shortValue());
      if (data instanceof Integer) return new Short(((Integer)data).shortValue());
      if (data instanceof Long) return new Short(((Long)data).shortValue());
      if (data instanceof String) return new Short(data.toString());
      if (data instanceof BigDecimal) return new Short(((BigDecimal)data).shortValue());
      if (data instanceof BigInteger) return new Short(((BigInteger)data).shortValue());
      throw new ClassCastException("SDO doesn't support data conversion from " + 
          dataClassName + " to " + javaTargetClassName);
    }
    // java.lang.String
    else if (javaTargetClassName.equals("java.lang.String")) {
      // commonj.sdo.String
      if (data instanceof String) {
        // Same date-type check as in convertStringDataToType. The two lists must stay in step.
        boolean dateTimeBaseType = false;

        // the following handling of the property's string representation is 
        // suited for all the base types that define a date
        if (t != null && t.getURI() != null && t.getURI().equals("commonj.sdo")) {
          if (t.getName().equals("DateTime")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("Day")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("Duration")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("Month")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("MonthDay")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("Time")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("Year")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("YearMonth")) {
            dateTimeBaseType = true;
          }
          else if (t.getName().equals("YearMonthDay")) {
            dateTimeBaseType = true;
          }
        }

        if (dateTimeBaseType) {
          // only validates the string, the string itself is returned
          try {
            // This is only a parse check. The original String instance is returned below.
            convertValueOfTypeSdoDataTypeToDate(t, (String)data);
          }
          catch(ParseException pe) {
            throw new RuntimeException("Cannot convert " + data + " to a value " + 
                    "of type " + t.getURI() + "." + t.getName(), pe);
          }
        }

        return data;
      }
      // java.lang.Boolean
      if (data instanceof Boolean) return String.valueOf(((Boolean)data).toString());
      // java.lang.Byte
      if (data instanceof Byte) return String.valueOf(((Byte)data).toString());
      // java.lang.Character
      if (data instanceof Character) return String.valueOf(((Character)data).toString());
      // java.lang.Double
      if (data instanceof Double) return String.valueOf(((Double)data).toString());
      // java.lang.Float
      if (data instanceof Float) return String.valueOf(((Float)data).toString());
      // java.lang.Integer
      if (data instanceof Integer) return String.valueOf(((Integer)data).toString());
      // java.lang.Long
      if (data instanceof Long) return String.valueOf(((Long)data).toString());
      // java.lang.Short
      if (data instanceof Short) return String.valueOf(((Short)data).toString());
      // java.math.BigDecimal
      if (data instanceof BigDecimal) return String.valueOf(((BigDecimal)data).toString());
      // java.math.BigInteger
      if (data instanceof BigInteger) return String.valueOf(((BigInteger)data).toString());
      
      // java.util.Date
      if (data instanceof Date)
        return convertValueOfTypeDateTypeToSdoData(t, (Date)data);
      // Reached for String targets with data such as a DataObject or byte[]. Date data was already
      // formatted by type just above.
      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName
          + " to " + javaTargetClassName);
    }
    // byte[]
    else if (javaTargetClassName.equals(byteArray.getClass().getName())) {
      // Class names are compared because the target is given as a Class. Matching byte[] data is
      // returned as the same array.
      if (data.getClass().getName().equals(byteArray.getClass().getName())) {
        return data;
      }
      // Produces big-endian two's-complement bytes with a sign bit: 256 gives {1, 0}, and 128
      // gives {0, -128}.
      if (data instanceof BigInteger) return ((BigInteger) data).toByteArray();

      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName
              + " to " + javaTargetClassName);
    }
    // java.math.BigDecimal
    else if (javaTargetClassName.equals("java.math.BigDecimal")) {
      if (data instanceof BigDecimal) return data;
      // Numeric sources other than String pass through double, and the binary value is kept
      // exactly. Float 0.1f gives 0.100000001490116119384765625, and a Long above 2^53 loses
      // digits.
      if (data instanceof Double) return new BigDecimal(((Double)data).doubleValue());
      if (data instanceof Float) return new BigDecimal(((Float)data).doubleValue());
      if (data instanceof Integer) return new BigDecimal(((Integer)data).doubleValue());
      if (data instanceof Long) return new BigDecimal(((Long)data).doubleValue());
      // Only the String path keeps the decimal digits as written.
      if (data instanceof String) return new BigDecimal(data.toString());
      if (data instanceof BigInteger) return new BigDecimal(((BigInteger)data).doubleValue());
      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName + 
          " to " + javaTargetClassName);
    }
    // java.math.BigInteger
    else if (javaTargetClassName.equals("java.math.BigInteger")) {
      if (data instanceof BigInteger) return data;
      if (data instanceof Double) return new BigDecimal(((Double)data).doubleValue()).toBigInteger();
      if (data instanceof Float) return new BigDecimal(((Float)data).doubleValue()).toBigInteger();
      if (data instanceof Integer) return new BigInteger(((Integer)data).toString());
      if (data instanceof Long) return new BigInteger(((Long)data).toString());
      if (data instanceof String) return new BigInteger(data.toString());
      // Reads big-endian two's complement, the inverse of the byte[] branch: {0, -128} gives 128.
      if (data instanceof byte[]) return new BigInteger((byte[]) data);
      if (data instanceof BigDecimal) return ((BigDecimal)data).toBigInteger();
      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName + 
          " to " + javaTargetClassName);
    }
    // java.util.Date
    else if (javaTargetClassName.equals("java.util.Date")) {
      // java.util.Date
      if (data instanceof Date) return data;
      // long
      if (data instanceof Long) return new Date(((Long)data).longValue());
      // java.lang.String
      if (data instanceof String) {
        try {
          // With a null type, or a type that is not a date type, the default DateTime pattern
          // applies.
          return convertValueOfTypeSdoDataTypeToDate(t, (String) data);
        }
        catch(ParseException pe) {
          throw new RuntimeException("Cannot convert " + data + " of type " + 
              (t == null ? "null" : t.getURI() + "." + t.getName()) + "to a value of " + "type " + 
              "commonj.sdo.Date", pe);
        }
      }
      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName + 
          " to " + javaTargetClassName);
    }
    // commonj.sdo.DataObject
    else if (javaTargetClassName.equals("commonj.sdo.DataObject") || 
            (data instanceof DataObject)) {
      if (data instanceof DataObject) return data;
      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName + 
          " to " + javaTargetClassName);
    }
    // java.util.List
    else if (javaTargetClassName.equals("java.util.List")) {
      if (data instanceof List) return data;
      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName + 
          " to " + javaTargetClassName);
    }
    // commonj.sdo.Type
    else if (javaTargetClassName.equals("commonj.sdo.Type")) {
      // Only this implementation class is accepted. Other commonj.sdo.Type implementations throw.
      if (data instanceof AbstractTypeImpl) return data;
      throw new ClassCastException("SDO doesn't support data conversion from " + dataClassName + 
          " to " + javaTargetClassName);
    }

    // Target classes without a branch always throw, even when the data is already of that class.
    throw new ClassCastException("SDO doesn't support data conversion from " + 
        dataClassName + " to " + javaTargetClassName);
  }
  

  
  /**
   * Parses a date string representation into an instance of
   * <code>java.util.Date</code>, using a pattern chosen by the type object.
   * 
   * <p>
   * Specific patterns are used if the type object represents one of the
   * following SDO base types:
   * </p>
   * <code>
   * commonj.sdo.DateTime<br/>
   * commonj.sdo.Day<br/>
   * commonj.sdo.Duration<br/>
   * commonj.sdo.Month<br/>
   * commonj.sdo.MonthDay<br/>
   * commonj.sdo.Time<br/>
   * commonj.sdo.Year<br/>
   * commonj.sdo.YearMonth<br/>
   * commonj.sdo.YearMonthDay<br/>
   * </code>
   * <p>
   * Otherwise the pattern
   * <code>yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS zz</code> is used.
   * </p>
   * 
   * @param t         A type object, may be null
   * @param data      The string containing a date representation
   * @return          The parsed date
   * @throws ParseException If the string does not match the pattern(s)
   */
  protected static Date convertValueOfTypeSdoDataTypeToDate(Type t, String data) 
        throws ParseException
  {
    // Patterns are tried longest first because DateFormat.parse(String) succeeds on a matching
    // prefix and ignores the rest. If the short pattern came first, a zone or milliseconds suffix
    // would be silently dropped.
    String pattern = null;
    SimpleDateFormat sdf = null;
    
    // try to set a more accurate pattern for a date value representation
    // according to the type definition given by the type argument
    if (t != null && t.getURI() != null) {
      // YearMonthDay
      if (t.getURI().equals("commonj.sdo") && t.getName().equals("YearMonthDay")) {
        // Fields missing from a pattern keep their epoch defaults, in the parsed zone or else the
        // default zone. For example, "---17" as a Day gives 1970-01-17 at midnight.
        try {
          // The first form needs a leading "-" and a zone, e.g. "-2020-05-17 GMT". Parsing is
          // lenient, so month 13 rolls over into January of the next year.
          pattern = "'-'yyyy'-'MM'-'dd zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          // The fallback has no leading "-", so "2020-05-17" is accepted. Only the last attempt's
          // ParseException reaches the caller.
          pattern = "yyyy'-'MM'-'dd";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
      }
      // YearMonth
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("YearMonth")) {
        try {
          pattern = "yyyy'-'MM zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          pattern = "yyyy'-'MM";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
      }
      // Year
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Year")) {
        try {
          pattern = "yyyy zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          pattern = "yyyy";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
      }
      // Time
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Time")) {
        try {
          pattern = "HH':'mm':'ss'.'SSS zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          // Three attempts in turn: with milliseconds and zone, with milliseconds only, then whole
          // seconds only.
          try {
            pattern = "HH':'mm':'ss'.'SSS";
            sdf = new SimpleDateFormat(pattern);
            return sdf.parse(data);
          }
          catch(ParseException pe2) {
            pattern = "HH':'mm':'ss";
            sdf = new SimpleDateFormat(pattern);
            return sdf.parse(data);
          }
        }
      }
      // MonthDay
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("MonthDay")) {
        try {
          // Two leading dashes, e.g. "--05-17". Month uses "--05" and Day uses "---17".
          pattern = "'--'MM'-'dd zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          pattern = "'--'MM'-'dd";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
      }
      // Month
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Month")) {
        try {
          pattern = "'--'MM zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          pattern = "'--'MM";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
      }
      // Duration
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Duration")) {
        // A negative duration starts with '-'.
        String sign = data.startsWith("-") ? "'-'" : "";
        try {
          pattern = sign + "'P'yyyy'Y'MM'M'dd'DT'HH'H'mm'M'ss'.'SSS'S'";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          // The second attempt drops the fractional seconds.
          pattern = sign + "'P'yyyy'Y'MM'M'dd'DT'HH'H'mm'M'ss'S'";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
      }
      // Day
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Day")) {
        try {
          pattern = "'---'dd zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          pattern = "'---'dd";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
      }
      // DateTime
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("DateTime")) {
        try {
          pattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS zz";
          sdf = new SimpleDateFormat(pattern);
          return sdf.parse(data);
        }
        catch(ParseException pe) {
          // Same three steps as Time: with milliseconds and zone, with milliseconds, then whole
          // seconds; the last two read an XML Schema zone ("Z", "+05:00") that ends the value.
          String zone = data.matches(".*(Z|[+-]\\d\\d:\\d\\d)") ? "XXX" : "";
          try {
            pattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS" + zone;
            sdf = new SimpleDateFormat(pattern);
            return sdf.parse(data);
          }
          catch(ParseException pe2) {
            pattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss" + zone;
            sdf = new SimpleDateFormat(pattern);
            return sdf.parse(data);
          }
        }
      }
    }

    // if the type does not represent a certain date, use the default
    // date/time pattern
    pattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS zz";
    // Reached for a null type, a URI other than commonj.sdo, or a commonj.sdo type not named
    // above. There is no fallback here, so both zone and milliseconds are required.
    sdf = new SimpleDateFormat(pattern);
    return sdf.parse(data);
  }

  
  
  /**
   * Creates a string representation of an SDO date from an instance
   * of <code>java.util.Date</code>, using the data helper.
   * 
   * <p>
   * The format is chosen by the type object if it represents one of the
   * following SDO base types, otherwise the DateTime format is used:
   * </p>
   * <code>
   * commonj.sdo.DateTime<br/>
   * commonj.sdo.Day<br/>
   * commonj.sdo.Duration<br/>
   * commonj.sdo.Month<br/>
   * commonj.sdo.MonthDay<br/>
   * commonj.sdo.Time<br/>
   * commonj.sdo.Year<br/>
   * commonj.sdo.YearMonth<br/>
   * commonj.sdo.YearMonthDay<br/>
   * </code>
   * 
   * @param t    A type object, may be null
   * @param data The date to convert
   * @return     The string representation of the date
   */
  protected static String convertValueOfTypeDateTypeToSdoData(Type t, Date data) {
    // The default helper from HelperProvider does the formatting for each SDO date type.
    DataHelper dataHelper = HelperProvider.getDataHelper();
    
    // The names mirror those in convertValueOfTypeSdoDataTypeToDate.
    if (t != null && t.getURI() != null) {
      // YearMonthDay
      if (t.getURI().equals("commonj.sdo") && t.getName().equals("YearMonthDay")) {
        return dataHelper.toYearMonthDay(data);
      }
      // YearMonth
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("YearMonth")) {
        return dataHelper.toYearMonth(data);
      }
      // Year
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Year")) {
        return dataHelper.toYear(data);
      }
      // Time
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Time")) {
        return dataHelper.toTime(data);
      }
      // MonthDay
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("MonthDay")) {
        return dataHelper.toMonthDay(data);
      }
      // Month
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Month")) {
        return dataHelper.toMonth(data);
      }
      // Duration
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Duration")) {
        return dataHelper.toDuration(data);
      }
      // Day
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("Day")) {
        return dataHelper.toDay(data);
      }
      // DateTime
      else if (t.getURI().equals("commonj.sdo") && t.getName().equals("DateTime")) {
        return dataHelper.toDateTime(data);
      }
    }
    
    // Null types and types not listed fall back to the DateTime format.
    return dataHelper.toDateTime(data);
  }
}
