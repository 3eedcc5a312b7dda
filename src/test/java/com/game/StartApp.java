package com.game;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, the Android host here: the application from the manifest,
 * then HsGameActivity up to resumed, with the log on the console. Not part of the test suite;
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(HsGameActivity.class).setup().get();
		System.out.println("started " + activity.getClass().getName());
	}
}
