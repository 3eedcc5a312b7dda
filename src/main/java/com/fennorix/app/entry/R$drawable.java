package com.fennorix.app.entry;

/**
 * Holder of the entry code's drawable resource ids. The fields are not final: the game activity's
 * initializeR() fills them with its own package's ids before the entry reads them.
 */
public class R$drawable {
	public static int brower_back_pressed;
	public static int brower_back_unpressed;
	public static int brower_forward_pressed;
	public static int brower_forward_unpressed;
	public static int brower_quit_pressed;
	public static int brower_quit_unpressed;
	public static int brower_refresh_pressed;
	public static int brower_refresh_unpressed;
	public static int brower_setting_pressed;
	public static int brower_setting_unpressed;
	public static int comment_pressed;
	public static int comment_unpressed;
	public static int ic_launcher;
	public static int setting_bg;
}
