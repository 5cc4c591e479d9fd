/*
 * Holds the integer IDs of the app's style resources as compile-time constants, so code can pass
 * them to Android APIs that take a style or theme ID. Each value must match its entry in the
 * packaged resource table. Editing a number here without regenerating the resources makes lookups
 * resolve to the wrong style or fail. The values are unique, but they are not in declaration
 * order.
 */
package com.alralio.petCrash;

public final class R$style {
	public static final int AppBaseTheme = 0x7f050000;
	public static final int AppTheme = 0x7f050001;
	/**
	 * CustomDialog and CustomProgressDialog take 0x7f05002f and 0x7f050030, which come after the
	 * upomp_lthj block ends at 0x7f05002e, so the numeric order here differs from the declaration
	 * order.
	 */
	public static final int CustomDialog = 0x7f05002f;
	public static final int CustomProgressDialog = 0x7f050030;
	public static final int Dialog_Fullscreen = 0x7f050003;
	/**
	 * Theme_billing_dialog is 0x7f050002, one below Dialog_Fullscreen at 0x7f050003, even though
	 * it is declared after it.
	 */
	public static final int Theme_billing_dialog = 0x7f050002;
	public static final int Theme_leaderboard_dialog = 0x7f050004;
	public static final int szf_dialog = 0x7f050005;
	public static final int dialog_text = 0x7f050006;
	public static final int navigation_title = 0x7f050007;
	public static final int dialog_title = 0x7f050008;
	public static final int dialog_name = 0x7f050009;
	public static final int styleTextShadow = 0x7f05000a;
	public static final int passworddialog = 0x7f05000b;
	public static final int dialog_little = 0x7f05000c;
	
	/**
	 * The upomp_lthj styles fill the unbroken run from 0x7f05000d through 0x7f05002e, which is 34
	 * IDs with no gaps.
	 */
	public static final int upomp_lthj_layout_width_height_ff = 0x7f05000d;
	public static final int upomp_lthj_layout_width_height_fw = 0x7f05000e;
	public static final int upomp_lthj_layout_width_height_ww = 0x7f05000f;
	public static final int upomp_lthj_layout_width_height_wf = 0x7f050010;
	public static final int upomp_lthj_layout_padding = 0x7f050011;
    public static final int upomp_lthj_input_layout = 0x7f050012;
    public static final int upomp_lthj_input_edittext = 0x7f050013;
    public static final int upomp_lthj_info_layout = 0x7f050014;
    public static final int upomp_lthj_info_textview = 0x7f050015;
    public static final int upomp_lthj_about_textview = 0x7f050016;
    public static final int upomp_lthj_about_item = 0x7f050017;
    public static final int upomp_lthj_tablelayout = 0x7f050018;
    public static final int upomp_lthj_tablerow = 0x7f050019;
    public static final int upomp_lthj_input_help_btn = 0x7f05001a;
    public static final int upomp_lthj_verifycode_btn = 0x7f05001b;
    public static final int upomp_lthj_button_big_single = 0x7f05001c;
    public static final int upomp_lthj_comstominput = 0x7f05001d;
    public static final int upomp_lthj_rowline = 0x7f05001e;
    public static final int upomp_lthj_light_blue_btn = 0x7f05001f;
    public static final int upomp_lthj_watermark = 0x7f050020;
    public static final int upomp_lthj_dialog_content = 0x7f050021;
    public static final int upomp_lthj_dialog_icon = 0x7f050022;
    public static final int upomp_lthj_dialog_button = 0x7f050023;
    public static final int upomp_lthj_drop_button = 0x7f050024;
    public static final int upomp_lthj_common_dialog = 0x7f050025;
    public static final int upomp_lthj_button_light_blue = 0x7f050026;
    public static final int upomp_lthj_right_arrows = 0x7f050027;
    public static final int upomp_lthj_lineframe_icon = 0x7f050028;
    public static final int upomp_lthj_scrollview_big = 0x7f050029;
    public static final int upomp_lthj_keyboard_radio = 0x7f05002a;
    public static final int upomp_lthj_keyboard_dialog = 0x7f05002b;
    public static final int upomp_lthj_dialog_tv = 0x7f05002c;
    public static final int upomp_lthj_dialog = 0x7f05002d;
    public static final int upomp_lthj_checkbox = 0x7f05002e;
    /**
     * whitedialog, at 0x7f050031, is the highest style ID declared here, so a new constant must
     * take an unused value to avoid colliding with it.
     */
    public static final int whitedialog = 0x7f050031;
}
