/*
 * Stand-in for the service server that the adapters call through Context, which can't be had:
 * its services (one class a folder, one static method a service, IData in and out; the CV
 * folder runs its services from a table) run in this process over one in-memory store shared
 * by the whole process. The store starts empty, or with the records of the plain data file
 * named by the system property isteis.data: one record a line, its table name, then key=value
 * fields, all separated by tabs; '#' starts a comment line.
 */
package com.wm.app.b2b.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataUtil;
import com.wm.data.IDataFactory;

final class Store {

	private static final Map<String, Class<?>> FOLDERS = Map.of(
			"isteis.work", WorkServices.class,
			"isteis.work.JobProvider.Login_SignUp_services", ProviderLoginSignUpServices.class,
			"isteis.work.JobProvider.JobOffer_services", ProviderJobOfferServices.class,
			"isteis.work.JobProvider.EmployeeSearch_services", ProviderEmployeeSearchServices.class,
			"isteis.work.JobSeeker.Login_SignUp_services", SeekerLoginSignUpServices.class,
			"isteis.work.JobSeeker.JobSearch_services", SeekerJobSearchServices.class);

	private static final Map<String, List<Map<String, String>>> TABLES = new HashMap<>();

	static {
		String file = System.getProperty("isteis.data");
		if (file != null)
			load(Path.of(file));
	}

	private Store() {
	}

	private static void load(Path file) {
		try {
			for (String line : Files.readAllLines(file)) {
				if (line.isBlank() || line.startsWith("#"))
					continue;
				String[] fields = line.split("\t");
				Map<String, String> record = new LinkedHashMap<>();
				for (int i = 1; i < fields.length; i++) {
					int equals = fields[i].indexOf('=');
					record.put(fields[i].substring(0, equals), fields[i].substring(equals + 1));
				}
				table(fields[0]).add(record);
			}
		} catch (IOException e) {
			throw new UncheckedIOException("cannot read the data file " + file, e);
		}
	}

	static synchronized IData invoke(String folder, String service, IData input) throws ServiceException {
		try {
			if (folder.equals(SeekerCvServices.FOLDER))
				return SeekerCvServices.invoke(service, input);
			return (IData) FOLDERS.getOrDefault(folder, Object.class).getMethod(service, IData.class).invoke(null, input);
		} catch (NoSuchMethodException e) {
			throw new ServiceException("unknown service " + folder + ":" + service);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof ServiceException)
				throw (ServiceException) e.getCause();
			throw new ServiceException(folder + ":" + service + " failed: " + e.getCause());
		} catch (RuntimeException e) {
			throw new ServiceException(folder + ":" + service + " failed: " + e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	static List<Map<String, String>> table(String name) {
		return TABLES.computeIfAbsent(name, k -> new ArrayList<>());
	}

	/** The rows of a table whose fields hold the given values (field, value, ...); null matches nothing. */
	static List<Map<String, String>> select(String table, String... fieldsAndValues) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : table(table)) {
			boolean match = true;
			for (int i = 0; i < fieldsAndValues.length; i += 2)
				match &= fieldsAndValues[i + 1] != null && fieldsAndValues[i + 1].equals(row.get(fieldsAndValues[i]));
			if (match)
				rows.add(row);
		}
		return rows;
	}

	static Map<String, String> first(String table, String... fieldsAndValues) {
		List<Map<String, String>> rows = select(table, fieldsAndValues);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Adds a record, unless one with the same values of the key fields (space-separated) is there already. */
	static void insert(String table, String key, Map<String, String> record) throws ServiceException {
		if (first(table, key(key, record)) != null)
			throw new ServiceException(table + " " + String.join(" ", key(key, record)) + " exists already");
		table(table).add(record);
	}

	/** Overwrites the fields of the record with the same key values; none such, nothing changes. */
	static void update(String table, String key, Map<String, String> record) {
		Map<String, String> row = first(table, key(key, record));
		if (row != null)
			row.putAll(record);
	}

	/** The key fields (space-separated) with the record's values, as select takes them. */
	private static String[] key(String key, Map<String, String> record) {
		return Stream.of(key.split(" ")).flatMap(field -> Stream.of(field, record.get(field))).toArray(String[]::new);
	}

	/** Removes the rows that select finds. */
	static void delete(String table, String... fieldsAndValues) {
		table(table).removeAll(select(table, fieldsAndValues));
	}

	/**
	 * Each row joined with the first row of the other table that holds the row's value of the
	 * field and the given values (field, value, ...) (the row's own fields win); rows with no such
	 * partner are left out.
	 */
	static List<Map<String, String>> join(List<Map<String, String>> rows, String table, String field, String... fieldsAndValues) {
		List<Map<String, String>> joined = new ArrayList<>();
		for (Map<String, String> row : rows) {
			Map<String, String> partner = first(table,
					Stream.concat(Stream.of(field, row.get(field)), Stream.of(fieldsAndValues)).toArray(String[]::new));
			if (partner != null) {
				Map<String, String> both = new LinkedHashMap<>(partner);
				both.putAll(row);
				joined.add(both);
			}
		}
		return joined;
	}

	static String string(IData document, String key) {
		return document == null ? null : IDataUtil.getString(document.getCursor(), key);
	}

	static IData document(IData document, String key) {
		return document == null ? null : IDataUtil.getIData(document.getCursor(), key);
	}

	/** The String fields of a flat document. */
	static Map<String, String> record(IData document) {
		Map<String, String> record = new LinkedHashMap<>();
		IDataCursor cursor = document.getCursor();
		while (cursor.next())
			if (cursor.getValue() == null || cursor.getValue() instanceof String)
				record.put(cursor.getKey(), (String) cursor.getValue());
		cursor.destroy();
		return record;
	}

	/** A document of the given fields of a record; no fields for no record. */
	static IData output(Map<String, String> record, String... keys) {
		IData output = IDataFactory.create();
		IDataCursor cursor = output.getCursor();
		if (record != null)
			for (String key : keys)
				cursor.insertAfter(key, record.get(key));
		cursor.destroy();
		return output;
	}

	/** A document of String[] columns (output key, field, ...), every key present, empty for no rows. */
	static IData columns(List<Map<String, String>> rows, String... keysAndFields) {
		IData output = IDataFactory.create();
		IDataCursor cursor = output.getCursor();
		for (int i = 0; i < keysAndFields.length; i += 2) {
			String[] column = new String[rows.size()];
			for (int row = 0; row < column.length; row++)
				column[row] = rows.get(row).get(keysAndFields[i + 1]);
			cursor.insertAfter(keysAndFields[i], column);
		}
		cursor.destroy();
		return output;
	}
}
