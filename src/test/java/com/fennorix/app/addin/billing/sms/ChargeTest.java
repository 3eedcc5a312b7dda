/*
 * Checks that a paid charge through the SMS add-in reports code 0 to the game on the main thread,
 * with the payType and obj it was given.
 */
package com.fennorix.app.addin.billing.sms;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vplxgb.PayCore;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
	@Test
	public void paidChargeReportsZeroWithItsArgumentsOnTheMainThread() throws Exception {
		// Pay code 1 of smsbillings.config.xml is the SDK item coins_small.
		PayCore.addItem("coins_small", "100");
		PayCore.setPaid(true);
		Object obj = new Object();
		assertArrayEquals(new Object[] { 0, 7, obj, true }, new ChargeRecorder().charge("1", 7, obj));
	}
}
