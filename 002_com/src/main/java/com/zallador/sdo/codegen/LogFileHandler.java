package com.zallador.sdo.codegen;

import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.ErrorManager;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Writes each log record's message as a line to the code generator's log file, flushing it at once.
 */
public class LogFileHandler extends Handler {

	private FileWriter writer;

	public LogFileHandler(FileWriter writer) {
		this.writer = writer;
	}

	public void publish(LogRecord record) {
		if (!isLoggable(record)) {
			return;
		}
		try {
			writer.write(record.getMessage() + System.lineSeparator());
			writer.flush();
		} catch (IOException e) {
			reportError(null, e, ErrorManager.WRITE_FAILURE);
		}
	}

	public void flush() {
		try {
			writer.flush();
		} catch (IOException e) {
			reportError(null, e, ErrorManager.FLUSH_FAILURE);
		}
	}

	public void close() {
		try {
			writer.close();
		} catch (IOException e) {
			reportError(null, e, ErrorManager.CLOSE_FAILURE);
		}
	}
}
