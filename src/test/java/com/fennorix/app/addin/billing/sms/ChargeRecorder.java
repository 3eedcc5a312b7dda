package com.fennorix.app.addin.billing.sms;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.fennorix.CIL.charge.ChargeCallback;
import com.game.HsGameActivity;
import com.game.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The game's side of a charge: launches the game and records what its callback hears. */
class ChargeRecorder implements ChargeCallback {
	private final List<Object[]> results = new ArrayList<Object[]>();
	private final taiguoSDKAddin addin;

	ChargeRecorder() {
		Robolectric.buildActivity(HsGameActivity.class).setup();
		addin = taiguoSDKAddin.getInstance();
	}

	public void receiveChargeResult(int result, int payType, Object obj) {
		results.add(new Object[] { result, payType, obj, Looper.myLooper() == Looper.getMainLooper() });
	}

	/** Charges and returns the one result: code, payType, obj, whether on the main thread. */
	Object[] charge(String payCode, int payType, Object obj) throws InterruptedException {
		results.clear();
		addin.doCharge("title", "message", payCode, this, payType, obj, false);
		TestSupport.idleUntil(() -> !results.isEmpty());
		assertEquals(1, results.size());
		return results.get(0);
	}
}
