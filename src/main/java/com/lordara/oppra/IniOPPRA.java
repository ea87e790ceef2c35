package com.lordara.oppra;

import com.lordara.inibase.logger.Logger;
import com.lordara.oppra.util.OppraSendDataParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * OPPRA 연동에 필요한 <b>네트워크, 전문 헤더, 타임아웃제어, 메시지 표현언어 설정(영,한)</b> 등의
 * 기능을 <b>감싸서(Wrapping) 클래스화 한 것이다.</b><br>
 * <br><br>
 * <pre>
 * ---------------------OPPRA 연동 샘플---------------------
 *   String host_ip = "127.0.0.1" ;
 *   String host_port = "1201" ;
 *   IniOPPRA opp = new IniOPPRA( host_ip, Integer.parseInt(host_port) ); //Instance 생성
 *   opp.initialize(); //네트워크 초기화
 *   response = opp.requestRAW( request ); //전문전송
 *   try{
 *   opp.close(); //네트워크 종료
 *  }catch(IniOPPRAException e){
 *  e.printStackTrace();
 *  }
 * ---------------------OPPRA 연동 샘플---------------------
 * </pre>
 * OPPRA 연동 방법
 * <li>1. 생성자 초기화
 * 		<br>IniOPPRA oppra = new IniOPPRA(&lt;IP&gt;, &lt;PORT&gt;, [version])
 * <li>2. initialize() 호출
 * 		<br>oppra.initialize();
 * <li>3. requestRAW(String Request) 호출
 * 		<br>oppra.requestRAW(String Request);
 * <li>4. close() 호출
 * 		<br>oppra.close();
 * <br><br>
 * requestRAW(int, String)는 VERSION이 5 미만이거나 OppraSendDataParser를 사용하지 않을 때
 * 요청전문 앞에 HEADER를 붙인다.<br>
 * HEADER = (코드)(YYYYMMDDHHMMSS)("0001")(전문길이 4자리)
 *
 * @see com.lordara.oppra.IniOPPRAInfo
 * @see com.lordara.oppra.IniOPPRACodeType
 */
public class IniOPPRA
{

	/**
	 * sock, in and out stay null until initialize() succeeds. requestRAW and close use them
	 * without a check, so initialize must come first.
	 */
	private	Socket				sock;
	private String host;
	private int port;
	private BufferedInputStream in;
	private PrintWriter out; //Format로 바이트 스트림에 자료를 출력하는 기능을 한다.
	/**
	 * Each requestRAW call empties these fields, then appends the received 24-byte header and the
	 * records to them. The getters below slice them, so they need a completed read first.
	 */
	private String				retHeader = "";
	private String				respMsg   = "";
	private	String				configPath = null;
	private	Map 					map  = null;

	/**
	 * Read timeout in milliseconds. It is passed to setSoTimeout only in initialize, so changing
	 * it later does not affect a socket that is already open.
	 */
	public	int		SocketTimeOut = 30000;

	//설정 파일로 변경할 수 있는 설정 사항
	public	static	String ResponseMsgLanguage = "KO" ; //"EN"=English , "KO"=Korean
	/**
	 * These statics are shared by every instance. Each constructor overwrites them, so the most
	 * recently built instance decides the language and bundle for all.
	 */
	public	static	ResourceBundle bundle = null ;
	public	static	String ResponseMsgLanguageEncoding = "euc-kr";
	public	static	String bundleMode = "false";
	public  String CharacterEncoding = "euc-kr";
	/**
	 * requestRAW(int, String) runs Integer.parseInt on this value, so it must be a decimal number.
	 */
	public  String  version = "5"; //OPPRA 전문헤더 구성의 차이로 5 이상과 미만을 구분

	Logger logger = Logger.getLogger(getClass().getName());

	/**
	 * OPPRA서버에 접속을 시도하기 위해 서버의 주소 및 포트 정보를 입력 받는
	 * Constructor.
	 * @param host OPPRA 서버나 G/W의 IP 주소.
	 * @param port OPPRA 서버나 G/W의 포트..
	 */
	public IniOPPRA(String host, int port)   {

		this(host, port, "5");

	}

	/**
	 * OPPRA서버에 접속을 시도하기 위해 서버의 주소 및 포트 정보를 입력 받는
	 * Constructor.
	 * @param host OPPRA 서버나 G/W의 IP 주소.
	 * @param port OPPRA 서버나 G/W의 포트..
	 * @param version OPPRA 전문 HEADER 세팅하기 위해 버전값 필요
	 */
	public IniOPPRA(String host, int port, String version)   {

		//전달받은 Socket의 IP 주소와 포트 번호 복사
		this.host = new String(host);
		this.port = port;

		//전문세팅하기 위한 VERSION 정보 설정
		this.version = version;

		//응답 메세지 언어 설정
		if(ResponseMsgLanguage.equalsIgnoreCase("KO")) {
			// With KO no bundle is loaded, and bundle keeps whatever an earlier instance set.
			bundleMode = "false";
		}else{
			// Any other language loads Message_<lang>. ResourceBundle.getBundle throws
			// MissingResourceException if that bundle is absent.
			bundle = ResourceBundle.getBundle("com.lordara.oppra.util.Message_"+ResponseMsgLanguage, Locale.getDefault());
			bundleMode = "true";
		}
	}

	/**
	 * Configuration 파일을 이용하여 OPPRA 연동에 필요한 정보를 초기화 하는 Constructor.
	 * @param map Session 관련 정보를 갖고 있는 Map Object.
	 * @param configPath OPPRA 관련 정보를 갖고 있는 OPPRA 환경파일의 Path.
	 * @exception	Exception
	 */
	public IniOPPRA(Map map, String configPath) throws Exception {


		this.configPath = configPath;
		this.map = map;

		//OPPRA인지 G/W인지는 IniOPPRAInfo가 결정한다
		IniOPPRAInfo iniOppraInfo = new IniOPPRAInfo(map, configPath);
		// execute must run before the getters below, because they only return the fields it fills.
		iniOppraInfo.execute();

		//서버 정보 획득
		this.host = iniOppraInfo.getServer();

		//CACODE에 해당하는 PORT가 설정되어 있는지 확인
		if(iniOppraInfo.getPort() == null){
			// This only logs. The parseInt on the next line then throws NumberFormatException for
			// the null port, which ends the constructor.
			logger.error("CACODE를 확인해주세요. 설정파일에 CA해당하는 PORT가 지정되어 있지 않습니다.");
		}
		this.port = Integer.parseInt(iniOppraInfo.getPort());

		this.version = iniOppraInfo.getVersion();
		// Defaults to 30000 when the configuration has no SocketTimeOut entry.
		this.SocketTimeOut = iniOppraInfo.getSocketTimeOut();

		//캐릭터 인코딩 타입 결정
		this.CharacterEncoding = iniOppraInfo.getCharacterEncoding();


		//LANGUAGE 및 BUNDLE 값 결정... Configuration File 에 설정이 되어있어야만 변경가능
		bundleMode = iniOppraInfo.getResponseBundleMode();
		// The language settings are replaced only when the configuration says true. Otherwise the
		// static values from earlier instances remain.
		if(bundleMode.equalsIgnoreCase("true")) {
			//Message Response Property를 설정한다.
			ResponseMsgLanguage = iniOppraInfo.getResponseMsgLanguage();
			ResponseMsgLanguageEncoding = iniOppraInfo.getResponseMsgLanguageEncoding();
			bundle = ResourceBundle.getBundle("com.lordara.oppra.util.Message_"+ResponseMsgLanguage, Locale.getDefault());
		}
		logger.debug("OPPRA_IP : ["+host+"],OPPRA_PORT : ["+port+"]");
		logger.debug("Version : ["+version+"],SocketTimeOut : ["+SocketTimeOut+"]");

	}

	/**
	 * 요청전문에 HEADER를 붙여 전송하고 응답 전문을 반환하는 Method.<br>
	 * VERSION이 5 미만이거나 OppraSendDataParser를 사용하지 않으면 HEADER를 만든다.
	 * <br>HEADER = (code)
	 * <br>(YYYYMMDDHHMMSS)
	 *	<br>("0001")
	 *	<br>(전문길이 4자리)
	 *
	 * @param code OPPRA G/W Code
	 * @param req 요청전문
	 * @exception IniOPPRAReadException Socket I/O Exception
	 * @exception IniOPPRAIllegalFormatException 응답 데이터가 도중에 끊긴 경우
	 * @return 응답전문
	 * @see #requestRAW(String)
	 */
	public String requestRAW(int code, String req)
	throws IniOPPRAReadException, IniOPPRAIllegalFormatException {

		logger.debug("[requestRAW]code : "+code+", request format : "+req);

		StringWriter headwr = new StringWriter();
		PrintWriter header = new PrintWriter(headwr);

		// The header is built only for version below 5, or when the parser is not in use.
		// Otherwise headwr stays empty and nothing is sent ahead of req.
		if(Integer.parseInt(version) < 5 || !OppraSendDataParser.use) {
			// For example, code 12 and a 57-byte request give "12" + 14-digit time + "0001" +
			// "0057".
			header.print(code);
			SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
			header.print(fmt.format(new Date()));
			header.print("0001");

			// 전문길이는 앞을 0으로 채워 4자리로 맞춘다
			// The length counts bytes in CharacterEncoding, as out encodes them (the platform
			// default charset when it is null).
			int reqLen = (CharacterEncoding != null) ? req.getBytes(Charset.forName(CharacterEncoding)).length : req.getBytes().length;
			// Pads to four digits: 7 becomes "0007", 57 becomes "0057", 999 becomes "0999".
			// Lengths of 10000 or more print five or more digits.
			if(reqLen < 10) {
				header.print(0);
				header.print(0);
				header.print(0);
			}else if(reqLen < 100) {
				header.print(0);
				header.print(0);
			}else if(reqLen < 1000) {
				header.print(0);
			}
			header.print(Integer.toString(reqLen));
			logger.debug("## header :["+new String(headwr.getBuffer())+"]");
			logger.debug("## header length :["+new String(headwr.getBuffer()).length()+"]");
		}

		byte[] rawrethdr;
		String retTemp = null, respTemp = "";
		int len, i, limit, num, retLength;
		//len        = 읽은 길이
		//i          = 버퍼 오프셋
		//limit      = 남은 읽을 길이
		//num        = 레코드 개수
		//retLength  = 레코드 데이터 길이

		// HEADER 24byte 읽기
		rawrethdr 	= new byte[24]; // incoming length
		// The response always starts with a fixed 24-byte header.
		limit 		= rawrethdr.length;
		i			= 0;
		len			= 0;
		retHeader	= "";
		respMsg		= "";

		try {
			// The header and the request are written together and sent in a single flush.
			out.print( new String(headwr.getBuffer()) );
			out.print( req );

			out.flush();

			// read returns -1 at end of stream, which is reported as a format error. A read
			// timeout raises an IOException and surfaces as IniOPPRAReadException.
			while( limit > 0 ){
				len = in.read( rawrethdr, i, limit );

				if( len < 0 ) {
					throw new IniOPPRAIllegalFormatException("Invalid Message Received");
				}else {

					String rawrethdrStr = null;
					if(CharacterEncoding != null ) {
						rawrethdrStr = new String(rawrethdr, CharacterEncoding );
					}else {
						rawrethdrStr = new String(rawrethdr );
					}

					retTemp = rawrethdrStr.substring( 0, len );
				}

				retHeader = retHeader + retTemp;
				limit -= len;
			}

			// Bytes 20 to 24 hold the first record's length and bytes 16 to 20 the record count.
			// parseLength rejects non-numeric or negative fields.
			limit = parseLength( retHeader.substring(20,24) );
			// 레코드 개수
			num = parseLength( retHeader.substring(16,20) );

			// 첫 번째 RECORD 읽기
			i = 0;
			len = 0;
			// The buffer is sized exactly to the declared length. A length of 0 skips the read
			// loop.
			byte[] resp = new byte[limit];

			while(limit > 0){
			 len = in.read(resp, i, limit);

				if( len < 0 ) {
					throw new IniOPPRAIllegalFormatException("Invalid Message Received");
				}else{
					if (CharacterEncoding != null ) {
						respTemp = new String(resp, CharacterEncoding);
					}else{
						respTemp = new String(resp);
					}
				}
				limit -= len;
				i += len;
			}
			respMsg = respMsg + respTemp;
			num = num - 1;

			// 나머지 RECORD 읽기
			while( num > 0 ){
			// 1.레코드 길이(4byte) 읽기
			i = 0;
			len = 0;
			// Each further record starts with a 4-byte length. The prefix is kept in respMsg ahead
			// of the data, e.g. "0012" followed by 12 data bytes.
			limit = 4;
			byte[] rawRetLength = new byte[limit];
			String retLengthStr = "";

			while( limit > 0  ){
				len = in.read(rawRetLength, i, limit);

			 	if( len < 0 ) {
			 		throw new IniOPPRAIllegalFormatException("Invalid Message Received");
			 	}else{
			 			String rawRetLengthStr = null;

			 				if (CharacterEncoding != null ) {
				 				rawRetLengthStr = new String(rawRetLength, CharacterEncoding);
				 		}else{
				 			rawRetLengthStr = new String(rawRetLength);
				 		}

				 		retTemp = rawRetLengthStr.substring( 0, len );
			 	}
			 	retLengthStr = retLengthStr + retTemp;
			 	limit -= len;
			}
			respMsg = respMsg + retLengthStr;

			// 2.레코드 데이터 읽기
			retLength = parseLength(retLengthStr);
			// The data buffer is sized from the 4-byte prefix just read.
			byte[] retByte = new byte[retLength];
			i = 0;
			len = 0;
			respTemp = "";
			while(retLength > 0){
			 len = in.read(retByte, i, retLength);

			 	if( len < 0 ) {
			 		throw new IniOPPRAIllegalFormatException("Invalid Message Received");
			 	}else{

			 		if (CharacterEncoding != null ) {
			 			respTemp = new String(retByte, CharacterEncoding);
			 		}else{
			 			respTemp = new String(retByte);
			 		}
			 	}
			 	retLength -= len;
			 	i += len;
			}
			respMsg = respMsg + respTemp;
		   	num--;
		}
		}catch(IOException e) {
			logger.error("[IOException] : "+e.toString());
			throw new IniOPPRAReadException(e.toString());
		}

		logger.debug("[requestRAW]Response Message : "+respMsg);

	return respMsg;

	}

	/**
	 * OPPRA G/W로 RAW 형식의 요청전문을 그대로 전송하여
	 * RAW 형식의 응답 전문을 반환하는 Method<br>
	 * <pre>
	 * 응답 HEADER (24byte)
	 *   0~20  : 공통헤더 (16~20 : 레코드 개수)
	 *   20~24 : 첫 번째 레코드 길이
	 * 이후 레코드는 (길이 4byte)(데이터) 형식으로 이어진다.
	 * </pre>
	 * @param req 요청전문
	 * @exception IniOPPRAReadException Socket I/O Exception
	 * @exception IniOPPRAIllegalFormatException 응답 데이터가 도중에 끊긴 경우
	 * @return 응답전문
	 */
	public String requestRAW(String req)
	throws IniOPPRAReadException, IniOPPRAIllegalFormatException
	{

		logger.debug("[requestRAW]request format : "+req);

		// Send Data
		byte[] rawrethdr;
		String retTemp = null, respTemp = "";
		int len, i, limit, num, retLength;
		//len        = 읽은 길이
		//i          = 버퍼 오프셋
		//limit      = 남은 읽을 길이
		//num        = 레코드 개수
		//retLength  = 레코드 데이터 길이

		// HEADER 24byte 읽기
		rawrethdr 	= new byte[24]; // incoming length
		limit 		= rawrethdr.length;
		i			= 0;
		len			= 0;
		retHeader	= "";
		respMsg		= "";

		try {
			// req is sent exactly as given, with no header added, so the caller must supply any
			// header itself.
			out.print( req );

			out.flush();

			while( limit > 0 ){
				len = in.read( rawrethdr, i, limit );

				if( len < 0 ) {
					throw new IniOPPRAIllegalFormatException("Invalid Message Received");
				}else {

					String rawrethdrStr = null;
					if(CharacterEncoding != null ) {
						rawrethdrStr = new String(rawrethdr, CharacterEncoding );
					}else {
						rawrethdrStr = new String(rawrethdr );
					}

					retTemp = rawrethdrStr.substring( 0, len );
				}

				retHeader = retHeader + retTemp;
				limit -= len;
			}

			// Same response layout as requestRAW(int, String): count at 16 to 20, first length at
			// 20 to 24.
			limit = parseLength( retHeader.substring(20,24) );
			// 레코드 개수
			num = parseLength( retHeader.substring(16,20) );

			// 첫 번째 RECORD 읽기
			i = 0;
			len = 0;
			byte[] resp = new byte[limit];

			while(limit > 0){
			 len = in.read(resp, i, limit);

				if( len < 0 ) {
					throw new IniOPPRAIllegalFormatException("Invalid Message Received");
				}else{
					if (CharacterEncoding != null ) {
						respTemp = new String(resp, CharacterEncoding);
					}else{
						respTemp = new String(resp);
					}
				}
				limit -= len;
				i += len;
			}
			respMsg = respMsg + respTemp;
			num = num - 1;

			// 나머지 RECORD 읽기
			while( num > 0 ){
			// 1.레코드 길이(4byte) 읽기
			i = 0;
			len = 0;
			limit = 4;
			byte[] rawRetLength = new byte[limit];
			String retLengthStr = "";

			while( limit > 0  ){
				len = in.read(rawRetLength, i, limit);

			 	if( len < 0 ) {
			 		throw new IniOPPRAIllegalFormatException("Invalid Message Received");
			 	}else{
			 			String rawRetLengthStr = null;

			 				if (CharacterEncoding != null ) {
				 				rawRetLengthStr = new String(rawRetLength, CharacterEncoding);
				 		}else{
				 			rawRetLengthStr = new String(rawRetLength);
				 		}

				 		retTemp = rawRetLengthStr.substring( 0, len );
			 	}
			 	retLengthStr = retLengthStr + retTemp;
			 	limit -= len;
			}
			respMsg = respMsg + retLengthStr;

			// 2.레코드 데이터 읽기
			retLength = parseLength(retLengthStr);
			byte[] retByte = new byte[retLength];
			i = 0;
			len = 0;
			respTemp = "";
			while(retLength > 0){
			 len = in.read(retByte, i, retLength);

			 	if( len < 0 ) {
			 		throw new IniOPPRAIllegalFormatException("Invalid Message Received");
			 	}else{

			 		if (CharacterEncoding != null ) {
			 			respTemp = new String(retByte, CharacterEncoding);
			 		}else{
			 			respTemp = new String(retByte);
			 		}
			 	}
			 	retLength -= len;
			 	i += len;
			}
			respMsg = respMsg + respTemp;
		   	num--;
		}
		}catch(IOException e) {
			logger.error("[IOException] : "+e.toString());
			throw new IniOPPRAReadException(e.toString());
		}

		logger.info("[requestRAW]Response Message : "+respMsg);

	return respMsg;

	}

	/**
	 * 응답전문의 길이/개수 필드를 0 이상의 정수로 변환한다.
	 */
	private int parseLength(String field) throws IniOPPRAIllegalFormatException {
		int value;
		try {
			// trim allows spaces around the digits, so " 12 " parses as 12.
			value = Integer.parseInt(field.trim());
		} catch (NumberFormatException e) {
			throw new IniOPPRAIllegalFormatException("Invalid Message Received");
		}
		if (value < 0) {
			throw new IniOPPRAIllegalFormatException("Invalid Message Received");
		}
		return value;
	}

	/**
	 * OPPRA G/W와의 Socket 연결을 처리하여 연결이 되면 필요한 I/O들을 초기화 한다.
	 * @exception IniOPPRAConnectException Socket Connect Exception
	 * @exception IniOPPRASystemException Socket I/O Exception
	 */
	public void initialize()
		throws IniOPPRAConnectException, IniOPPRASystemException
	{

		// A null host falls back to the local loopback address.
		if(host == null) { host = "127.0.0.1"; }

		try {
			sock = new Socket(host, port);
		}catch(IOException e ) {
				throw new IniOPPRAConnectException(e.toString());
		}

		try {
			// setSoTimeout limits each read only. The connect call above uses no timeout from this
			// class.
			sock.setSoTimeout(SocketTimeOut);
			in = new BufferedInputStream(sock.getInputStream());

			// A null CharacterEncoding makes the writer use the platform default charset.
			if(CharacterEncoding != null) {
				out = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), CharacterEncoding));
			}else {
				out = new PrintWriter(new OutputStreamWriter(sock.getOutputStream()));
			}

		}catch(IOException e ) {
			try { sock.close(); } catch(IOException ce) { }
			throw new IniOPPRASystemException(e.toString());
		}
	}

	/**
	 * OPPRA G/W와의 Socket 연결을 처리하여 연결이 되면 필요한 I/O들을 초기화 한다.
	 * @param encoding 출력 Stream의 Encoding 타입
	 * @exception IniOPPRAConnectException Socket Connect Exception
	 * @exception IniOPPRASystemException Socket I/O Exception
	 */
	public void initialize(String encoding)
	throws IniOPPRAConnectException, IniOPPRASystemException
	{

		// The given encoding applies to the writer only. Responses are still decoded with
		// CharacterEncoding.
		if(host == null) { host = "127.0.0.1"; }

		try {
			sock = new Socket(host, port);
		}catch(IOException e ) {
				throw new IniOPPRAConnectException(e.toString());
		}

		try {
			sock.setSoTimeout(SocketTimeOut);
			in = new BufferedInputStream(sock.getInputStream());
			// encoding must not be null, because OutputStreamWriter throws NullPointerException
			// for a null charset name.
			out = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), encoding));

		}catch(IOException e ) {
			try { sock.close(); } catch(IOException ce) { }
			throw new IniOPPRASystemException(e.toString());
		}
	}

	/**
	 * OPPRA G/W와의 Socket 연결을 종료하고 Resource 해제를 한다.
	 * @exception IniOPPRASystemException Socket I/O Exception
	 */
	public void close() throws IniOPPRASystemException {
		try {
			// Needs a prior successful initialize, since out, in and sock are null otherwise.
			out.close();
			in.close();
			sock.close();
		}catch(IOException e ) {
			throw new IniOPPRASystemException(e.toString());
		}
	}

	/**
	 * 응답전문 중 공통 해더를 반환한다.
	 * @return 응답전문의 공통부분
	 */
	public String getResCommonPart(){
		// Needs at least 20 characters of header, so a header must have been read.
		return retHeader.substring(0, 20);

	}

	/**
	 * 응답전문 중 공통 해더를 제외한 응답 데이터를 반환한다.
	 * @return 응답전문의 공통해더를 제외한 응답 데이터
	 */
	public String getResDataPart(){
		// Returns the first record's length field followed by all record text.
		return retHeader.substring(20, 24) + respMsg;
	}

	/**
	 * 수신한 응답 HEADER를 반환한다.
	 * @return 응답 HEADER
	 */
	public String getRetHeader(){
		return retHeader;
	}

	/**
	 * VERSION을 설정한다 [default= "5"]
	 */
	public void setVersion(String version){
		this.version = version;
	}

	/**
	 * 	VERSION을 반환한다.
	 * @return VERSION
	 */
	public String getVersion(){
		return version;
	}

	/**
	 * Socket 타임아웃 시간(ms)을 설정한다. 기본값은 30000이다.
	 * @param time
	 */
	public void setSocketTimeout(int time){

		// The new value reaches the socket only at the next initialize.
		IniOPPRAInfo.SocketTimeout =  Integer.toString(time);
		this.SocketTimeOut = time;
	}

	/**
	 * Message의 반환 언어를 정한다.
	 * @param lang 'EN' = 영어 , 'KO' = 한국어
	 */
	public void setResponseMsgLanguage(String lang){
		// Only the names are updated. The bundle itself is loaded only in the constructors, so a
		// later change does not reload it.
		IniOPPRAInfo.ResponseMsgLanguage = lang;
		IniOPPRA.ResponseMsgLanguage = lang;
	}

	/**
	 * Message Bundle 사용 여부를 설정한다.
	 * @param mode 'true' 이면 Bundle의 Message를 사용한다.
	 */
	public void setResponseMsgMode(String mode){
		// getBundleString does not consult this mode.
		IniOPPRA.bundleMode = mode;
	}

	/**
	 * Message Return의 Encoding Type를 변경한다(default값 euc-kr)
	 * @param encoding Encoding Type을 정의한다.
	 */
	public void setResponseMsgLanguageEncoding(String encoding){
		IniOPPRAInfo.ResponseMsgLanguageEncoding = encoding;
		IniOPPRA.ResponseMsgLanguageEncoding = encoding;
	}

	/**
	 * BUNDLE 클래스로부터
	 * 응답 Message를 반환해준다(변경된Language 반환)
	 */
	public static String getBundleString(String key) {
		String msg = null;

		try {
			// bundle is null until a constructor loads one, and an unsupported encoding returns
			// null. Each char is turned back into one ISO-8859-1 byte, and the bytes are decoded
			// with ResponseMsgLanguageEncoding.
			msg = new String(bundle.getString(key).getBytes("8859_1"), ResponseMsgLanguageEncoding);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return msg;
	}

	/**
	 *  Socket StreamReader/Writer Encoding타입 변경
	 */
	public void setCharEncoding(String character) {
		IniOPPRAInfo.CharacterEncodiing = character;
		// Response decoding uses the new value at once, but the writer uses it only after the next
		// initialize.
		this.CharacterEncoding = character;
	}

}
