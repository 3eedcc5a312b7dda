/*
 * Abstract base for billing add-ins that stubs out most lifecycle methods as no-ops. Each concrete
 * billing class must implement doCharge and delayLoad.
 */
package com.fennorix.app.addin.billing;

import com.fennorix.CIL.charge.ChargeCallback;
import com.fennorix.CIL.observer.Observable;
import com.fennorix.app.addin.Addin;
import com.fennorix.app.entry.Entry;

public abstract class BillingAddin extends Addin implements IBilling
{
	public static boolean isRelease = true;
	
	public boolean soundEnableOnEntry() {
		return true;
	}
	
	public void onBackPressed() {}
	
	public void update(Observable o, Object arg) {}
	
	public void onStart() {}
	
	public void onResume() {}
	
	public void onPause() {}
	
	public void onStop() {}
	
	public void display() {}
	
	public void reportingData(String payCode, Object... obj) { }

	public Object getThirdpartyData(Object obj, Object key) {
		// The default does no lookup and simply returns the key.
		return key;
	}
	public void showUrl() { }
	
	
	/**
	 * Delegates to the entry's exit dialog; overrides can add SDK-specific behaviour around it.
	 */
	public void showExitDialog(Entry entry){
		entry.showExitDialog();
	}

	public abstract void doCharge(String title, String message, String payCode, ChargeCallback chargeCallback, int payType, Object obj, boolean isNeedLock);
}
