package com.fennorix.app.entry;

/**
 * Holder of the entry code's layout resource ids. The fields are not final: the game activity's
 * initializeR() fills them with its own package's ids before the entry reads them.
 */
public class R$layout {
	public static int admob_view;
	public static int browser_view;
	public static int game_view;
}
