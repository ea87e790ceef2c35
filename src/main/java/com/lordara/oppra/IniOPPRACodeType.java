package com.lordara.oppra;

/**
 * 본 클래스는 OPPRA Response Message 항목의 Code Type 값을 저장해 놓은
 * Class입니다.<br>
 */
public class IniOPPRACodeType {
	/** Not Assigned Type
 	* 에러방지를 위해 의미없는값을 부여한다.
 	*/
	public static int UnKnown = 0;

	/** 결과코드 Code값 */
	public static int ResCode = 1;

	/** 결과메시지 Code값 */
	public static int ResMsg = 2;

	/** 발급조직코드 Code값 */
	public static int RegOrgCode = 3;

	/** 사용자 ID Code값 */
	public static int OpID = 4;

	/** 등록일시 Code값 */
	public static int RegDate = 5;

	/** 일련번호(인증서 번호) Code값
	 * 	<br><b>※ 주의사항</b>
	 * 	<li> 응답레코드가 여러개 일 경우에는 여러개의 일련번호가 나타날 수 있습니다.
	 */
	public static int SerialNum = 6;

	/** 조직명(DN) Code값 */
	public static int OrgName = 7;

	/** [에러코드] 에러상세메세지 Code값 */
	public static int DetailName = 8;

	/** [중복조회전문] 사용자 ID Code값 */
	public static int UserID = 9;

	/** [중복조회전문] 주민번호/사업자번호 Code값 */
	public static int JuminID = 10;

	/** ECMS인증 응답시 참조번호 */
	public static int RefNum = 11;

	/** ECMS인증 응답시 인증번호 */
	public static int AppCode = 12;


	//---------------------------------------------------------------------------//
	// 은행인증 전용
	/** [은행인증] 참조번호 Code값 */
	public static int RefNum214 = 8 ;
	
	/** [은행인증] 인증번호 Code값 */
	public static int AppCode214 = 9 ;
	//---------------------------------------------------------------------------//
	
		
}
