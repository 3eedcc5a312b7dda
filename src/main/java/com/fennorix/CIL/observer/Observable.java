package com.fennorix.CIL.observer;

/**
 * Something an Observer can be told about. Add-ins are both, and take their updates through
 * Observer.update.
 */
public class Observable {
}
