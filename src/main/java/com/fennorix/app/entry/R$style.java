package com.fennorix.app.entry;

/**
 * Holder of the entry code's style resource ids. The fields are not final: the game activity's
 * initializeR() fills them with its own package's ids before the entry reads them.
 */
public class R$style {
	public static int CustomCheckBox;
	public static int CustomWindowTitleBackground;
	public static int CustomWindowTitleText;
	public static int Default;
	public static int Default_NoTitleBar;
}
