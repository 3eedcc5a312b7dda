/*
 * Application subclass that initialises the GameGPay SDK at process start. It also initialises
 * OpenApi, unless the SIM's country code appears in a fixed list.
 */
package com.fennorix.app.addin.billing.sms;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ralbevan.c.GameGPay;
import com.sec.android.OpenApi;

public class TalkingDataApplication extends Application 
{
	@Override
	public void onCreate() {
		super.onCreate();
		
		GameGPay.getAPI().initSdk(this, "YOUR_GAMEGPAY_APP_ID", null);
		// OpenApi is initialised only when the flag is 0.
		if (getOutMccFlag()==0)
			OpenApi.init(this);
	}
	
	// Returns 1 when the SIM's mobile country code is in the excluded list, else 0.
	private int getOutMccFlag() {
		String modemcc="";
		String outmcclist = ",,230,420,424,452,502,422";
		Log.d("yyypay", "Start sailing.2.. ");
		TelephonyManager telephonyManager =  (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		 
		 String simOperator = telephonyManager.getSimOperator();
		 Log.d("yyypay", "simOperator1 = "+ simOperator);
		  // Only operator strings of at least five characters are checked; shorter ones give 0.
		  // For example, "23001" takes "230", found at index 2, so the method returns 1 and
		  // OpenApi is skipped.
		  if (simOperator.length() >= 5) {

		   modemcc = simOperator.substring(0, 3); 
		   return outmcclist.indexOf(modemcc) > 0 ? 1 : 0;
		  }
		 
		  return 0;
		
	}

}
