package com.fennorix.app.addin.billing;

import com.fennorix.app.entry.Entry;

/**
 * What the entry asks of its charge add-in.
 */
public interface IBilling {
	/**
	 * Called on the back key; the add-in decides how the game asks to exit.
	 */
	void showExitDialog(Entry entry);
}
