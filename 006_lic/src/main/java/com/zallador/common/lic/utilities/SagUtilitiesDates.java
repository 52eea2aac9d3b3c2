package com.zallador.common.lic.utilities;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the licensing API. An ExpirationDate is written as yyyy/MM/dd.
 */
public class SagUtilitiesDates
{
  private static final String DATE_FORMAT = "yyyy/MM/dd";

  /**
   * Parses an ExpirationDate value (surrounding blanks allowed).
   *
   * @return the start of that day in the default time zone
   * @throws IllegalArgumentException if the value is not a date in that form
   */
  public static Calendar setCalendarDate(String dateStr)
  {
    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
    format.setLenient(false);
    String value = dateStr.trim();
    ParsePosition position = new ParsePosition(0);
    Date date = format.parse(value, position);
    if ((date == null) || (position.getIndex() != value.length()))
    {
      throw new IllegalArgumentException("Not a date of the form " + DATE_FORMAT + ": " + dateStr);
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  } // setCalendarDate


  /**
   * Writes the day of calendar in the form that setCalendarDate reads.
   */
  public static String getCalendarDate(Calendar calendar)
  {
    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
    format.setTimeZone(calendar.getTimeZone());
    return format.format(calendar.getTime());
  } // getCalendarDate


  /**
   * Compares the days of two dates; the time of day does not count, so an
   * expiration date is valid until that day ends.
   *
   * @return &gt;0 if date1 is a later day than date2, 0 on the same day, &lt;0 if earlier
   */
  public static int compareDates(Calendar date1, Calendar date2)
  {
    return Integer.compare(
        date1.get(Calendar.YEAR) * 10000 + date1.get(Calendar.MONTH) * 100 + date1.get(Calendar.DAY_OF_MONTH),
        date2.get(Calendar.YEAR) * 10000 + date2.get(Calendar.MONTH) * 100 + date2.get(Calendar.DAY_OF_MONTH));
  } // compareDates


  /**
   * Returns a new calendar the given number of days after date (before it if negative);
   * date itself is left as it is.
   */
  public static Calendar addDaysToDate(Calendar date, int days)
  {
    Calendar result = (Calendar) date.clone();
    result.add(Calendar.DAY_OF_MONTH, days);
    return result;
  } // addDaysToDate

} // end class SagUtilitiesDates
