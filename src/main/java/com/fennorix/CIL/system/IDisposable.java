package com.fennorix.CIL.system;

public interface IDisposable {
	/**
	 * Releases what the object holds. The entry calls it when it is destroyed.
	 */
	void dispose();
}
