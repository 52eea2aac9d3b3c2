package com.zallador.common.lic.utilities;

import java.util.Locale;

/**
 * String helpers of the licensing API.
 */
public class SagUtilitiesStrings
{
  /**
   * Index of subStr in str, searching from indexFrom.
   *
   * @return index of the first match, or -1 if there is none
   */
  public static int indexStrInStr(String str, String subStr, int indexFrom, boolean isCaseSensitive)
  {
    if (isCaseSensitive)
    {
      return str.indexOf(subStr, indexFrom);
    }
    return str.toLowerCase(Locale.ENGLISH).indexOf(subStr.toLowerCase(Locale.ENGLISH), indexFrom);
  } // indexStrInStr


  /**
   * Replaces the first match of oldStr from indexFrom on, or every match if allIndices is set.
   *
   * @return the string with the replacements made
   */
  public static String replaceStrInStr(String str, String oldStr, String newStr,
      int indexFrom, boolean isCaseSensitive, boolean allIndices)
  {
    StringBuffer result = new StringBuffer(str);
    int index = indexStrInStr(result.toString(), oldStr, indexFrom, isCaseSensitive);
    while ((index >= 0) && (oldStr.length() > 0))
    {
      result.replace(index, index + oldStr.length(), newStr);
      if (!allIndices)
      {
        break;
      }
      index = indexStrInStr(result.toString(), oldStr, index + newStr.length(), isCaseSensitive);
    }
    return result.toString();
  } // replaceStrInStr


  /**
   * A byte of the certificate is hashed if it is a printable character other than the space:
   * line breaks, indentation and the blanked signature do not count.
   */
  public static boolean isHashableChar(byte b)
  {
    return (b > 0x20) && (b < 0x7f);
  } // isHashableChar


  /**
   * Turns the XML entities (&amp;lt; &amp;gt; &amp;amp; &amp;quot; &amp;apos; and numeric ones)
   * back into the characters they stand for, in one pass. Anything else stays as it is.
   */
  public static String restoreMarkupChars(String str)
  {
    StringBuffer result = new StringBuffer(str.length());
    int index = 0;
    int amp;
    while ((amp = str.indexOf('&', index)) >= 0)
    {
      result.append(str, index, amp);
      int semi = str.indexOf(';', amp);
      String name = (semi < 0) ? "" : str.substring(amp + 1, semi);
      String chr = null;
      if (name.equals("lt")) chr = "<";
      else if (name.equals("gt")) chr = ">";
      else if (name.equals("amp")) chr = "&";
      else if (name.equals("quot")) chr = "\"";
      else if (name.equals("apos")) chr = "'";
      else if (name.matches("#[0-9]{1,6}")) chr = new String(Character.toChars(Integer.parseInt(name.substring(1))));
      else if (name.matches("#[xX][0-9a-fA-F]{1,5}")) chr = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
      if (chr == null)
      {
        result.append('&');
        index = amp + 1;
      }
      else
      {
        result.append(chr);
        index = semi + 1;
      }
    }
    result.append(str.substring(index));
    return result.toString();
  } // restoreMarkupChars

} // end class SagUtilitiesStrings
