package com.fennorix.app.addin.billing;

import com.fennorix.CIL.charge.ChargeCallback;

/**
 * One charge request as doCharge received it, with payCode already mapped to the SDK's item.
 */
public class BillingArgs {
	public Object obj;
	public String title;
	public String message;
	public int payType;
	public ChargeCallback chargeCallback;
	public String payCode;
}
