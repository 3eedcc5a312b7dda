package com.fennorix.app.entry;

/**
 * Holder of the entry code's raw resource ids. The fields are not final: the game activity's
 * initializeR() fills them with its own package's ids before the entry reads them.
 */
public class R$raw {
	public static int alert;
}
