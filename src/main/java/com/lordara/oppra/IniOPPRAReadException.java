package com.lordara.oppra;

/**
 * 본 Class는 OPPRA Server 로부터 수신할 때, 오류에 대해
 * Method에서 반환하게 되는 Exception Class 입니다.<br>
 */

public class IniOPPRAReadException extends IniOPPRASystemException {

/**
 * Default Constructor.
 */
public IniOPPRAReadException() {
	super();
}

/**
 * Constructor.
 * @param msg Exception Message String
 */
public IniOPPRAReadException(String msg) {
	// requestRAW wraps any socket IOException, read timeouts included, carrying its text.
	super(msg);
}

}
