package com.lordara.oppra;

/**
 * iniOPPRA중복조회 검색 방법별 검색 타입 명시 Code<br>
 *	<li> 확인 방법 "0" : 단순중복 확인<br>
 *	<li> 일련번호 Search "1" - 동일 사용자가 발급한 인증서 상태가 확인 시키고자 하는 인증서와 동일 정책으로 발급된 인증서의 상태 Search<br>
 * 사용자 아이디 ( PCID ) 또는 사용자 ID ( Email ) Search "2" - 주요속성 중 사용자 PCID 또는 사용자 ID(Email)가 확인 시키고자 하는 인증서와 동일 정책으로 발급된 인증서가 있을 경우 상태 Search<br>
 * 주요 속성 중 사업자번호 또는 주민등록번호 "3" - 주요속성 중 사업자번호 또는 주민등록번호가 확인 시키고자 하는 인증서와 동일 정책으로 발급된 인증서가 있을 경우 상태를 Search<br>
 *
 * @see IniOPPRA
 *
 */
public class IniOPPRASearchCode {
	
	/** 단순중복 확인 */
	public static String unKnown = "0";
	/** 일련번호 Search */
	public static String serial  = "1";
	/** 사용자 아이디 ( PCID ) 또는 사용자 ID ( Email ) Search */
	public static String pcid	   = "2";
	/** 주요 속성 중 사업자번호 또는 주민등록번호 */
	public static String id		   = "3";
}
