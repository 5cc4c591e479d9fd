/*
 * Integer ids of string resources, one field per string. Values assigned in the static block are
 * filled in when the class initialises, instead of being inlined where they are referenced as
 * fields with initialisers are.
 */
package com.common.lib;

public final class R$string {
	public static final int app_name;
	public static final int com_app_name = 0x7f070227;
	public static final int com_company_name = 0x7f070228;
	public static final int downComplete;
	public static final int exitmsg;
	public static final int game_cancel;
	public static final int game_ok;
	public static final int hello = 0x7f07014c;
	public static final int inputCode = 0x7f07022b;
	public static final int redeemCodeFail;
	public static final int redeemCodeFormatterErro;
	public static final int redeemCodeInvalid;
	public static final int redeemCodeSignErro = 0x7f070231;
	public static final int redeemCodeUsed;
	public static final int tip;

	static {
		// The order of assignment here does not matter, because each field is set exactly once.
		game_ok = 0x7f07022a;
		redeemCodeFail = 0x7f07022d;
		redeemCodeUsed = 0x7f07022e;
		redeemCodeInvalid = 0x7f07022f;
		redeemCodeFormatterErro = 0x7f070230;
		game_cancel = 0x7f07022c;
		tip = 0x7f070232;
		downComplete = 0x7f070233;
		app_name = 0x7f070000;
		exitmsg = 0x7f070229;
	}
}
