package com.lordara.oppra;

/**
 * 본 Class는 OPPRA 응답 전문 형식 오류에 대해
 * Method에서 반환하게 되는 Exception Class 입니다.<br>
 */

public class IniOPPRAIllegalFormatException extends IniOPPRAException {

/**
 * Default Constructor.
 */
public IniOPPRAIllegalFormatException() {
	super();
}

/**
 * Constructor.
 * @param msg Exception Message String
 */
public IniOPPRAIllegalFormatException(String msg) {
	// requestRAW raises this on early end of stream or an unreadable length field.
	super(msg);
}

}
