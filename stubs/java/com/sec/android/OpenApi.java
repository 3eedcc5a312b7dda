/*
 * Stand-in for com.sec.android.OpenApi, an outside library that no registry serves. It keeps
 * each context it was initialised with, so a caller can see whether and how often init ran.
 */
package com.sec.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class OpenApi {
	private static final List<Context> contexts = new ArrayList<Context>();

	public static synchronized void init(Context context) {
		contexts.add(context);
	}

	/** The contexts of the init calls so far, in order. */
	public static synchronized List<Context> initCalls() {
		return new ArrayList<Context>(contexts);
	}
}
