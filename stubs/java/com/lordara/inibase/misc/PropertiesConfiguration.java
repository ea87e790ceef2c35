package com.lordara.inibase.misc;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the PropertiesConfiguration of the maker's base library com.lordara.inibase, which
 * can't be had here. It reads the properties file at the given path; a missing or unreadable file
 * throws.
 */
public class PropertiesConfiguration {

	public Properties configFileCompare(String configPath) throws IOException {
		Properties prop = new Properties();
		try (InputStream in = new FileInputStream(configPath)) {
			prop.load(in);
		}
		return prop;
	}
}
