package com.lordara.oppra;

/**
 * 본 Class는 OPPRA Server 로 송신할 때, 오류에 대해
 * Method에서 반환하게 되는 Exception Class 입니다.<br>
 */

public class IniOPPRAWriteException extends IniOPPRASystemException {

/**
 * Default Constructor.
 */
public IniOPPRAWriteException() {
	super();
}

/**
 * Constructor.
 * @param msg Exception Message String
 */
public IniOPPRAWriteException(String msg) {
	// Subclass of IniOPPRASystemException, so catching that type also catches write failures.
	super(msg);
}

}
