package com.lordara.oppra;

import com.lordara.inibase.misc.PropertiesConfiguration;

import java.util.Map;
import java.util.Properties;

/**
 * 본 클래스는 OPPRA G/W Socket연동 관련 정보를 설정된
 * Configuration 파일로 부터 읽어 들이는 역할을 하는 클래스입니다.<br>
 */
public class IniOPPRAInfo {

	Properties prop = null;

	//1. Default
	String SERVICEPROVIDER = null;
	String CACODE = null;

	String server = null;
	String port = null;
	String configPath = null;
	String isOPPRA = null;

	//2. Process
	public static String SocketTimeout;
	public static String ResponseMsgLanguage;
	public static String ResponseMsgLanguageEncoding;
	public static String ResponseBundleMode;
	public static String CharacterEncodiing;

	String version = null;

	/**
	 * OPPRAInfo 생성자
	 * @param map Session 관련 정보를 갖고 있는 Map Object.
	 * @param configPath OPPRA 관련 정보를 갖고 있는 OPPRA 환경파일의 Path.
	 * @exception Exception
	 */
	public IniOPPRAInfo(Map map, String configPath) 	throws Exception {

		// Reset first so that values from a previous instance do not remain when execute is not
		// called.
		SocketTimeout = null;
		ResponseMsgLanguage = null;
		ResponseMsgLanguageEncoding = null;
		CharacterEncodiing = null;
		ResponseBundleMode = "false";

		this.configPath = configPath;

		SERVICEPROVIDER = (String)map.get("SERVICEPROVIDER");
		CACODE = (String)map.get("CACODE");

		// 서비스 공급자 "01"이면 OPPRA, 아니면 G/W 설정을 사용한다
		if ( SERVICEPROVIDER.equals("01") ) {
			isOPPRA = "OPPRA";
		}else {
			isOPPRA = "GATEWAY";
		}

		init();
	}

	/**
	 * initialize
	 * @param SERVICEPROVIDER 서비스 공급자 코드 (예: 01)
	 * @param CACODE CAGUBUN 정보
	 * @param configPath OPPRA 관련 정보를 갖고 있는 OPPRA 환경파일의 Path.
	 */
    public IniOPPRAInfo(String SERVICEPROVIDER, String CACODE ,String configPath)
    throws Exception {

    	this.SERVICEPROVIDER = SERVICEPROVIDER;
    	this.CACODE = CACODE;
    	this.configPath = configPath;
    	// 서비스 공급자 "01"이면 OPPRA, 아니면 G/W 설정을 사용한다
    	isOPPRA = SERVICEPROVIDER.equals("01") ? "OPPRA" : "GATEWAY";

    	SocketTimeout = null;
    	ResponseMsgLanguage = null;
    	ResponseMsgLanguageEncoding = null;
    	ResponseBundleMode = "false";
    	CharacterEncodiing = null;

	    init();
    }

    /**
	 * configPath의 Configuration 파일을 읽어 Properties를 초기화 한다.
	 */
    public void init()
    throws Exception  {

    	PropertiesConfiguration propertiesConfiguration = new PropertiesConfiguration();
    	// prop is set only here, and execute reads from it.
    	prop = propertiesConfiguration.configFileCompare(configPath);
    }

    /**
	 * Properties에서 OPPRA 연동 설정값을 읽어 들이는 Method.
	 */
    public void execute() {
		// For example, provider "01" and CACODE "02" look up "SERVER.OPPRA" and "PORT.OPPRA.02".
		// The port has no default and is null when missing. Version defaults to "5".
		server = prop.getProperty("SERVER."+isOPPRA);
		port   = prop.getProperty("PORT."+isOPPRA+"."+CACODE);
		version = prop.getProperty("VERSION."+isOPPRA, "5");

		//Socket 타임아웃 설정값
		SocketTimeout = prop.getProperty("SocketTimeOut" , "30000");

		//응답문자에 대한 Message Bundle 처리 모드 및 문자열
		ResponseBundleMode = prop.getProperty("ResponseBundleMode", "false");
		ResponseMsgLanguage = prop.getProperty("ResponseMsgLanguage", "KO");
		ResponseMsgLanguageEncoding = prop.getProperty("ResponseMsgLanguageEncoding", "euc-kr");

		// Socket Encoding Type
		CharacterEncodiing = prop.getProperty("CharacterEncoding", "euc-kr");
    }

    /**
     * OPPRA의 IP 값을 획득하는 Method.
     * @return OPPRA IP 값
     */
    public String getServer() {
		return this.server;
	}

    /**
     * OPPRA의 Port 값을 획득하는 Method.
     * @return OPPRA Port 값
     */
	public String getPort() {
		return this.port;
	}

	/**
     * OPPRA의 Version 값을 획득하는 Method.
     * @return OPPRA Version 값
     */
	public String getVersion() {
		return this.version;
	}

	/**
     * OPPRA의 Time Out 값을 획득하는 Method.
     * @return OPPRA Time Out 값
     */
	public int getSocketTimeOut() {
		// SocketTimeout is null before execute runs, and parseInt then throws
		// NumberFormatException.
		return Integer.parseInt(SocketTimeout);
	}

	/**
     * OPPRA의 Language 값을 획득하는 Method.
     * @return OPPRA Language 값
     */
	public String getResponseMsgLanguage() {
		return ResponseMsgLanguage;
	}

	/**
     * OPPRA의 Language Encoding 값을 획득하는 Method.
     * @return OPPRA LanguageEncoding 값
     */
	public String getResponseMsgLanguageEncoding() {
		return ResponseMsgLanguageEncoding;
	}

	/**
     * OPPRA의 BundleMode 값을 획득하는 Method.
     * @return OPPRA BUNDLEMODE 값
     */
	public String getResponseBundleMode() {
		return ResponseBundleMode;
	}

	/**
     * OPPRA의 Character Encoding 값을 획득하는 Method.
     * @return OPPRA CharacterEncoding 값
     */
	public String getCharacterEncoding() {
		return CharacterEncodiing;
	}
}
