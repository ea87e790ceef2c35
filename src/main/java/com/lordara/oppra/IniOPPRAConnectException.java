package com.lordara.oppra;

/**
 * 본 Class는 OPPRA Server 접속(Connection) 오류에 대해
 * Method에서 반환하게 되는 Exception Class 입니다.<br>
 */

public class IniOPPRAConnectException extends IniOPPRASystemException {
    /**
     * As an IniOPPRASystemException subtype, catching that type also receives connection failures
     * from initialize.
     */
    private static final long serialVersionUID = 1L;

/**
 * Default Constructor.
 */
public IniOPPRAConnectException() {
	super();
}

/**
 * Constructor.
 * @param msg Exception Message String
 */
public IniOPPRAConnectException(String msg) {
	super(msg);
}

}
