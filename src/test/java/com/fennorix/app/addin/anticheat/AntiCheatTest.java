/*
 * Drives the anti-cheat add-in inside a launched HsGameActivity. A listed process that is running
 * brings up the cheating dialog, whose OK finishes the game. A certificate other than the
 * configured one is recorded as unverified and ends the game when killOnMismatch is set. A config
 * that lists only the signature makes the scan thread return at once. Each test signs the app
 * before launch, and the After step resets the static flag and destroys the activity.
 */
package com.fennorix.app.addin.anticheat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.game.HsGameActivity;
import com.game.TestSupport;
import com.txfh.asokarevenge1106.R;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AntiCheatTest {
	private ActivityController<HsGameActivity> game;

	/**
	 * signApp runs before setup, so the package already carries this certificate when the add-ins
	 * are created.
	 */
	private HsGameActivity launch(String signature) throws Exception {
		TestSupport.signApp(signature);
		game = Robolectric.buildActivity(HsGameActivity.class).setup();
		return game.get();
	}

	@After
	public void stopGame() {
		// killOnMismatch is static, so it is reset here to keep it from carrying into the next
		// test.
		AntiCheatAddin.killOnMismatch = false;
		// dispose() ends the add-in's scan loop.
		game.destroy();
	}

	@Test
	public void runningCheatAppShowsDialogWhoseOkEndsTheGame() throws Exception {
		ActivityManager am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
		// A process named cn.mm.gk is reported as running; the test expects the add-in to treat it
		// as a cheating app.
		shadowOf(am).setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo("cn.mm.gk", 4242, null)));
		HsGameActivity activity = launch(TestSupport.configuredSignature());

		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.detectCheatingApp), shadowOf(dialog).getMessage().toString());
		// OK runs CheatDetectedClickListener, which finishes the entry before killing the process.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idleUntil(activity::isFinishing);
	}

	@Test
	public void otherSignatureIsRecordedAndEndsTheGameWhenKillOnMismatch() throws Exception {
		AntiCheatAddin.killOnMismatch = true;
		HsGameActivity activity = launch("abcd");
		TestSupport.idleUntil(activity::isFinishing);
		assertFalse(activity.isSignatureVerified());
	}

	@Test
	public void configWithSignatureAloneScansNoProcess() throws Exception {
		HsGameActivity activity = launch(TestSupport.configuredSignature());
		AntiCheatAddin addin = new AntiCheatAddin();
		// The fields are then set by reflection, so run() sees a single package name equal to the
		// signature and running set to true.
		addin.onCreate(activity);
		set(addin, "packageNames", Collections.singletonList(TestSupport.configuredSignature()));
		set(addin, "running", true);

		// A scan would loop every 5 s until disposed; with the signature alone run() ends at once.
		Thread check = new Thread(addin);
		check.start();
		// Waits up to 2 s; a thread still alive after that is taken as scanning.
		check.join(2000);
		boolean scanning = check.isAlive();
		// dispose ends the loop either way, so the thread does not outlive the test.
		addin.dispose();
		assertFalse(scanning);
		assertTrue(activity.isSignatureVerified());
	}

	private static void set(Object target, String name, Object value) throws Exception {
		Field field = AntiCheatAddin.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
