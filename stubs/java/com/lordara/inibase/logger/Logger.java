package com.lordara.inibase.logger;

/**
 * Stand-in for the Logger of the maker's base library com.lordara.inibase, which can't be had
 * here. It hands on to java.util.logging under the given name: debug to FINE, info to INFO,
 * error to SEVERE.
 */
public class Logger {

	private final java.util.logging.Logger logger;

	private Logger(String name) {
		logger = java.util.logging.Logger.getLogger(name);
	}

	public static Logger getLogger(String name) {
		return new Logger(name);
	}

	public void debug(String msg) {
		logger.fine(msg);
	}

	public void info(String msg) {
		logger.info(msg);
	}

	public void error(String msg) {
		logger.severe(msg);
	}
}
