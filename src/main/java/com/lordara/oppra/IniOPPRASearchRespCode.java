/*
 * Holds fifteen static int codes, 0 through 14 with no value repeated, that name the items of a
 * duplicate-search response.
 */
package com.lordara.oppra;

/**
 * iniOPPRA 중복조회 응답 항목의 Code 값을 저장해 놓은 클래스입니다.<br>
 */
public class IniOPPRASearchRespCode {

	public	static	int	  UnKnown	   = 0;
	public	static	int   ResCode	   = 1;
	public	static	int   ResMsg	   = 2;
	public	static	int   RegOrgCode	 = 3;
	public	static	int   OpID        = 4;
	public	static	int	  Policy      = 5;
	public	static	int	  SerialNum   = 6;
	/**
	 * In IniOPPRACodeType, 7 is OrgName and 9 is UserID, while here 7 is UserID, so codes from the
	 * two classes must not be mixed.
	 */
	public	static	int   UserID      = 7;
	public	static	int   SubjectDN   = 8;
	public	static	int	  JuminID     = 9;
	public	static	int	  ValidDate_S = 10;
	public	static	int	  ValidDate_E = 11;
	public	static	int	  Status      = 12;
	public	static	int	  TotalRecNum  = 13;
	public	static	int	  CurrentRecNum  = 14;
}
