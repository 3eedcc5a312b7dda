/*
 * Launches HsGameActivity under Robolectric and checks the entry's wiring. The charge add-in
 * receives the activity and the game view is inflated. The anti-cheat add-in records a passed
 * signature check on the entry. Pause and resume reach the analytics agent in that order. The back
 * key raises an exit dialog that only the positive button finishes.
 */
package com.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fennorix.app.addin.billing.sms.taiguoSDKAddin;
import com.txfh.asokarevenge1106.R;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	@Test
	public void launchRunsAddinsShowsGameViewAndForwardsLifeCycle() throws Exception {
		// Signed with the configured certificate, so the anti-cheat check passes and
		// isSignatureVerified can become true.
		TestSupport.signApp(TestSupport.configuredSignature());
		ActivityController<HsGameActivity> controller = Robolectric.buildActivity(HsGameActivity.class).setup();
		HsGameActivity activity = controller.get();

		assertSame(activity, taiguoSDKAddin.getInstance().entry);
		assertNotNull(activity.findViewById(R.id.gameView));
		// The anti-cheat add-in from addins.config.xml records its check on the entry.
		TestSupport.idleUntil(activity::isSignatureVerified);

		// Only the last two calls are compared, because the calls made during setup come before
		// them.
		controller.pause().resume();
		List<String> calls = UMGameAgent.calls();
		assertEquals(Arrays.asList("onPause", "onResume"), calls.subList(calls.size() - 2, calls.size()));
		controller.destroy();
	}

	@Test
	public void backKeyAsksToExitAndOnlyYesFinishes() {
		HsGameActivity activity = Robolectric.buildActivity(HsGameActivity.class).setup().get();

		// Each back press opens a new dialog, so clickLatestDialog acts on the one just shown.
		activity.onBackPressed();
		clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	private static void clickLatestDialog(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Idling the main looper lets work queued by the click run before the caller's assertion.
		shadowOf(getMainLooper()).idle();
	}
}
