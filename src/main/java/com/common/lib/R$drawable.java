/*
 * Drawable resource ids. Fields set in the static block are not compile-time constants, so code
 * that uses them reads their values at class load.
 */
package com.common.lib;

public final class R$drawable {
	public static final int background;
	public static final int b_backimg_n = 0x7f020003;
	public static final int b_general_n = 0x7f020004;
	public static final int b_general_p = 0x7f020005;
	public static final int icon;
	public static final int kuang = 0x7f020066;
	public static final int select_btn = 0x7f020087;

	static {
		background = 0x7f020006;
		icon = 0x7f020064;
	}
}
