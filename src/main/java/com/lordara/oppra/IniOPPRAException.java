package com.lordara.oppra;

/**
 * 본 Class는 OPPRA과 관련된 Exception Class 입니다.<br>
 * OPPRA 연동 모듈 Exception의 Superclass입니다.<br>
 */

public class IniOPPRAException extends Exception {
    /**
     * Root of every exception here, so one catch covers connect, read and format failures.
     */
    private static final long serialVersionUID = 1L;

/**
 * Default Constructor.
 */
public IniOPPRAException() {
	super();
}

/**
 * Constructor.
 * @param msg Exception Message String
 */
public IniOPPRAException(String msg) {
	super(msg);
}

}
