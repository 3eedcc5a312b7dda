package com.fennorix.app.addin.billing.sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vplxgb.PayCore;

@RunWith(RobolectricTestRunner.class)
public class UnknownPayCodeTest {
	@Test
	public void unpaidChargeThenUnknownPayCodeReportOne() throws Exception {
		PayCore.addItem("coins_small", "100");
		ChargeRecorder game = new ChargeRecorder();
		// Unpaid is the core's default.
		assertEquals(1, game.charge("1", 1, null)[0]);

		// Past PaymentManager's 10 s throttle, with the core now paying: a pay code that is not
		// in the config must not charge the item of the call before.
		PayCore.setPaid(true);
		Thread.sleep(10000);
		Object obj = new Object();
		assertArrayEquals(new Object[] { 1, 2, obj, true }, game.charge("99", 2, obj));
	}
}
