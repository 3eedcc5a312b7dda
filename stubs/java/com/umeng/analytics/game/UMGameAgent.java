/*
 * Stand-in for com.umeng.analytics.game.UMGameAgent, an analytics service that no registry
 * serves. It sends nothing; it keeps each call it receives, in order, as "name" or
 * "name:argument", so a caller can see what reached the analytics.
 */
package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UMGameAgent {
	private static final List<String> calls = new ArrayList<String>();

	public static synchronized void setDebugMode(boolean debug) {
		calls.add("setDebugMode:" + debug);
	}

	public static synchronized void init(Context context) {
		calls.add("init");
	}

	public static synchronized void onResume(Context context) {
		calls.add("onResume");
	}

	public static synchronized void onPause(Context context) {
		calls.add("onPause");
	}

	public static synchronized List<String> calls() {
		return new ArrayList<String>(calls);
	}
}
