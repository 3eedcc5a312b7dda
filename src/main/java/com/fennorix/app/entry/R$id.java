package com.fennorix.app.entry;

/**
 * Holder of the entry code's id resource ids. The fields are not final: the game activity's
 * initializeR() fills them with its own package's ids before the entry reads them.
 */
public class R$id {
	public static int adLinearLayout;
	public static int adRelativeLayout;
	public static int browserButtonGroup;
	public static int browserView;
	public static int displayView;
	public static int gameView;
	public static int webViewClose;
	public static int webViewContainer;
	public static int webViewGoBack;
	public static int webViewGoForward;
	public static int webViewProgressBar;
	public static int webViewRefresh;
	public static int webViewSetting;
}
