package com.lordara.oppra.util;

/**
 * 요청전문 전송 방식을 정하는 클래스입니다.<br>
 * use가 true이고 VERSION이 5 이상이면 IniOPPRA.requestRAW(int, String)는 HEADER 없이
 * 요청전문을 그대로 전송한다. 기본값은 false이다.
 */
public class OppraSendDataParser {

	/** true 이면 VERSION 5 이상에서 HEADER를 붙이지 않는다. */
	public static boolean use = false;
}
