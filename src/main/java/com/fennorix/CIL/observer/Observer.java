/*
 * Callback interface through which an Observable's changes are passed on.
 */
package com.fennorix.CIL.observer;

public interface Observer {
	void update(Observable o, Object arg);
}
