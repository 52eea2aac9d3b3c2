/*
 * Converts between the XML Schema forms for dates, times and durations and Java Date and Calendar
 * values, and hands other conversions to DataConverter. Each Date overload wraps its argument in a
 * Calendar and defers to the Calendar overload, which formats with one SimpleDateFormat pattern.
 * Parsing goes through javax.xml.datatype. Instances keep no state.
 */
package com.zallador.sdo.impl;

import com.zallador.sdo.impl.util.DataConverter;

import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.DataHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * DataHelper writing the SDO date forms without a time zone, in the zone of the Calendar or, for
 * a Date, the default one, as DataConverter reads them back; reading takes every XML Schema date,
 * time and duration form.
 */
public class DataHelperImpl implements DataHelper {

	public DataHelperImpl() {
	}

	/**
	 * @return null for null
	 * @throws IllegalArgumentException when the string is no XML Schema date, time or duration
	 */
	public Date toDate(String dateString) {
		Calendar calendar = toCalendar(dateString);
		return calendar == null ? null : calendar.getTime();
	}

	public Calendar toCalendar(String dateString) {
		if (dateString == null)
			return null;
		try {
			DatatypeFactory factory = DatatypeFactory.newInstance();
			String value = dateString.trim();
			// Strings starting with P or -P are read as durations and become the instant that far
			// from the epoch. For example, P1D gives a calendar one day after the epoch.
			if (value.startsWith("P") || value.startsWith("-P")) {
				Calendar calendar = new GregorianCalendar();
				calendar.setTimeInMillis(factory.newDuration(value).getTimeInMillis(new Date(0)));
				return calendar;
			}
			// Every other form goes to XMLGregorianCalendar. A zone offset in the string becomes
			// the Calendar's zone, otherwise the default zone is used. A malformed string fails
			// here with IllegalArgumentException.
			return factory.newXMLGregorianCalendar(value).toGregorianCalendar();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e);
		}
	}

	public Calendar toCalendar(String dateString, Locale locale) {
		Calendar parsed = toCalendar(dateString);
		if (parsed == null || locale == null)
			return parsed;
		// Rebuilt in the parsed zone, so only locale-dependent fields such as the first day of the
		// week change, never the instant.
		Calendar calendar = Calendar.getInstance(parsed.getTimeZone(), locale);
		calendar.setTime(parsed.getTime());
		return calendar;
	}

	private static String format(String pattern, Calendar calendar) {
		// Created on each call, so no formatter is shared between calls. Its zone is set to the
		// calendar's, so the fields show that calendar's local time.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setTimeZone(calendar.getTimeZone());
		return format.format(calendar.getTime());
	}

	private static Calendar calendar(Date date) {
		// Default zone and locale, so Date values print in the JVM's local time.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}

	public String toDateTime(Date date) {
		return toDateTime(calendar(date));
	}

	/**
	 * The time since 1970-01-01T00:00:00 UTC, e.g. P0Y0M1DT0H0M0.000S.
	 */
	public String toDuration(Date date) {
		return toDuration(calendar(date));
	}

	public String toTime(Date date) {
		return toTime(calendar(date));
	}

	public String toDay(Date date) {
		return toDay(calendar(date));
	}

	public String toMonth(Date date) {
		return toMonth(calendar(date));
	}

	public String toMonthDay(Date date) {
		return toMonthDay(calendar(date));
	}

	public String toYear(Date date) {
		return toYear(calendar(date));
	}

	public String toYearMonth(Date date) {
		return toYearMonth(calendar(date));
	}

	public String toYearMonthDay(Date date) {
		return toYearMonthDay(calendar(date));
	}

	public String toDateTime(Calendar calendar) {
		return format("yyyy-MM-dd'T'HH:mm:ss.SSS", calendar);
	}

	public String toDuration(Calendar calendar) {
		try {
			// Uses only the calendar's milliseconds since the epoch, so the calendar's zone does
			// not affect the result.
			return DatatypeFactory.newInstance().newDuration(calendar.getTimeInMillis()).toString();
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e);
		}
	}

	public String toTime(Calendar calendar) {
		return format("HH:mm:ss.SSS", calendar);
	}

	public String toDay(Calendar calendar) {
		// The leading dashes of the gDay, gMonth and gMonthDay forms are quoted literals. Day 5
		// gives ---05, and month 3 gives --03 in toMonth.
		return format("'---'dd", calendar);
	}

	public String toMonth(Calendar calendar) {
		return format("'--'MM", calendar);
	}

	public String toMonthDay(Calendar calendar) {
		return format("'--'MM'-'dd", calendar);
	}

	public String toYear(Calendar calendar) {
		return format("yyyy", calendar);
	}

	public String toYearMonth(Calendar calendar) {
		return format("yyyy'-'MM", calendar);
	}

	public String toYearMonthDay(Calendar calendar) {
		return format("yyyy'-'MM'-'dd", calendar);
	}

	public Object convert(Type type, Object value) {
		return DataConverter.convertAnyTypeData(type, type.getInstanceClass(), value);
	}

	public Object convert(Property property, Object value) {
		// Only the property's type matters here. Its other settings play no part.
		return convert(property.getType(), value);
	}
}
