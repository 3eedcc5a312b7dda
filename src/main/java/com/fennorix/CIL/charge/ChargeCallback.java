package com.fennorix.CIL.charge;

/**
 * The game's side of a charge. result is 0 for success and 1 for failure; payType and obj are
 * the values the game passed to doCharge.
 */
public interface ChargeCallback {
	void receiveChargeResult(int result, int payType, Object obj);
}
