package app.fennovio.client.payment;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.game.TestSupport;
import com.ralbevan.c.GameGPay;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A plain application, so the SDK is not initialised at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentManagerTest {
	private final List<Integer> codes = new ArrayList<Integer>();

	private void pay() throws InterruptedException {
		int before = codes.size();
		PaymentManager.getInstance().startPayment(null, "coins_small", null, (code, msg) -> codes.add(code));
		TestSupport.idleUntil(() -> codes.size() == before + 1);
	}

	@Test
	public void refusesBeforeReadyAndWithinTenSecondsOfAnAcceptedRequest() throws Exception {
		// An empty app key makes the core's start call fail: loaded, not ready.
		GameGPay.getAPI().initSdk(RuntimeEnvironment.getApplication(), "", null);
		pay();
		assertEquals(-2001, (int) codes.get(0));

		GameGPay.getAPI().initSdk(RuntimeEnvironment.getApplication(), "key", null);
		pay();
		// The core answered: unpaid.
		assertEquals(1, (int) codes.get(1));
		pay();
		assertEquals(-1001, (int) codes.get(2));
	}
}
