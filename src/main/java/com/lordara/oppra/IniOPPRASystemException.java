package com.lordara.oppra;

/**
 * 본 Class는 OPPRA Socket I/O 오류에 대해
 * Method에서 반환하게 되는 Exception Class 입니다.<br>
 */

public class IniOPPRASystemException extends IniOPPRAException{

/**
 * Default Constructor.
 */
public IniOPPRASystemException() {
	super();
}

/**
 * Constructor.
 * @param msg Exception Message String
 */
public IniOPPRASystemException(String msg) {
	// initialize and close raise this with the IOException text when stream setup or closing
	// fails.
	super(msg);
}

}
