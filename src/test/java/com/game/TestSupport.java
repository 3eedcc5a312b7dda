package com.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import java.io.InputStream;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the tests. */
public final class TestSupport {
	private TestSupport() {
	}

	/** Runs the main looper until the condition holds; background threads may be involved. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			Thread.sleep(50);
		}
		fail("condition not reached in 10 s");
	}

	/** Signs this app's package with the given certificate. */
	public static void signApp(String hex) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature(hex) };
	}

	/** The certificate the anti-cheat config expects: its first PackageName. */
	public static String configuredSignature() throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("configs/anti_cheating.config.xml")) {
			Matcher m = Pattern.compile("<PackageName>(.*?)</PackageName>")
					.matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			m.find();
			return m.group(1);
		}
	}
}
