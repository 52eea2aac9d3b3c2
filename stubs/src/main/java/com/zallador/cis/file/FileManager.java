/*
 * Stand-in for the page framework's file utilities (com.zallador.cis.file), which are outside
 * code: reading and writing text files and listing and making directories, with java.nio.
 * Text is UTF-8, except for the DEFENCODING read, which uses the platform's default charset.
 * An input/output error becomes an UncheckedIOException.
 */
package com.zallador.cis.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class FileManager {

	/** The names of the files in the directory whose names end in the suffix, sorted; none for a missing directory. */
	public static String[] getFileNamesOfDiretory(String directory, String suffix) {
		File[] files = new File(directory).listFiles(f -> f.isFile() && f.getName().endsWith(suffix));
		if (files == null)
			return new String[0];
		return Arrays.stream(files).map(File::getName).sorted().toArray(String[]::new);
	}

	public static void ensureThatDirectoryExists(String directory) {
		try {
			Files.createDirectories(Path.of(directory));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static boolean checkIfFileExists(String file) {
		return new File(file).isFile();
	}

	/** The file's time of last change in milliseconds; 0 for a missing file. */
	public static long lastModified(String file) {
		return new File(file).lastModified();
	}

	/** The file's lines; none for a missing file. Empty lines are kept only with keepEmptyLines. */
	public static String[] readTextFileIntoStrings(String file, boolean keepEmptyLines) {
		return lines(file, StandardCharsets.UTF_8, keepEmptyLines);
	}

	public static String[] readTextFileIntoStringsDEFENCODING(String file, boolean keepEmptyLines) {
		return lines(file, Charset.defaultCharset(), keepEmptyLines);
	}

	/** The whole file, line breaks included. */
	public static String readTextFileIntoStringWithLinebreak(String file) {
		try {
			return Files.readString(Path.of(file), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void writeStringIntoTextFile(String file, String text) {
		try {
			Files.writeString(Path.of(file), text, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes each string as one line. */
	public static void writeStringsIntoTextFile(String file, String[] lines) {
		try {
			Files.write(Path.of(file), Arrays.asList(lines), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String[] lines(String file, Charset charset, boolean keepEmptyLines) {
		if (!checkIfFileExists(file))
			return new String[0];
		try {
			List<String> lines = Files.readAllLines(Path.of(file), charset);
			if (!keepEmptyLines)
				lines.removeIf(String::isEmpty);
			return lines.toArray(new String[0]);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
