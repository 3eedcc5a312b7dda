/*
 * Checks that a broadcast sent to PaymentReceiver before the SDK is initialised is kept rather
 * than dropped, and reaches the core exactly once after initSdk runs.
 */
package app.fennovio.client.payment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.game.TestSupport;
import com.ralbevan.c.GameGPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vplxgb.PayCore;

/** A plain application, so the SDK is not initialised at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueuedBroadcastTest {
	@Test
	public void broadcastBeforeReadyReachesTheCoreOnceAfterInit() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(app, PaymentReceiver.class));
		// Drains the main looper, so a broadcast delivered too early would already be counted
		// here.
		shadowOf(getMainLooper()).idle();
		assertEquals(0, PayCore.broadcasts().size());

		GameGPay.getAPI().initSdk(app, "key", null);
		TestSupport.idleUntil(() -> PayCore.broadcasts().size() == 1);
		// Half a second more gives a second delivery time to show up.
		Thread.sleep(500);
		assertEquals(1, PayCore.broadcasts().size());
	}
}
