/*
 * SMS billing add-in that maps game pay codes to SDK codes from a properties file and pays through
 * GameGPay. It also reports pause and resume to UMGameAgent. doCharge fills one shared BillingArgs
 * and posts it to a Handler, which starts the SDK payment. The SDK result posts a success or
 * failure runnable to the entry, and that runnable calls the charge callback with 0 or 1.
 */
package com.fennorix.app.addin.billing.sms;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.fennorix.CIL.charge.ChargeCallback;
import com.fennorix.app.addin.billing.BillingAddin;
import com.fennorix.app.addin.billing.BillingArgs;
import com.fennorix.app.entry.Entry;
import com.ralbevan.a.FennoVioApi;
import com.ralbevan.c.GameGPay;
import com.umeng.analytics.game.UMGameAgent;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class taiguoSDKAddin extends BillingAddin implements Serializable
{
	/**
	 * Set in onCreate, so getInstance returns null until an instance has been created.
	 */
	public static taiguoSDKAddin	instance;
	private Properties			   	properties;
	private BillingArgs			   	billingArgs;
	private TelephonyManager 		tm;
	/**
	 * Overwritten in onCreate with today's date in yyyy-MM-dd form.
	 */
	private String 					payday = "1900-01-01";
	private int						paynum = 0;
	
	public static taiguoSDKAddin getInstance(){
		return instance;
	}
	public static boolean isRelease = true;
	
	@Override
	public void onCreate(Entry entry){
		super.onCreate(entry);
		instance = this;
		properties = new Properties();
		billingArgs = new BillingArgs();
		tm = (TelephonyManager)this.entry.getSystemService(Context.TELEPHONY_SERVICE);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(System.currentTimeMillis());
		payday = formatter.format(curDate);
		Log.d("formatday:",payday);
		String qdid ;
		try {
			// Read with Properties.load, so the file must use key=value lines whatever its
			// extension. On failure the map stays empty and every later doCharge fails.
			InputStream input = entry.getResources().getAssets().open("configs/smsbillings.config.xml");
			properties.load(input);
			input.close();
			qdid = properties.getProperty("QDID");
			
			Log.d("formatday:","init(entry----qdid-"+qdid);
			
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("formatday:","Exception e---" +e.toString());
		}
		
		UMGameAgent.setDebugMode(true);
		UMGameAgent.init(this.entry);
		

	}

	@Override
	public void onStart()
	{
		super.onStart();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
			UMGameAgent.onPause(entry);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
			UMGameAgent.onResume(entry);

	}
	
	@Override
	public void showExitDialog(Entry entry){
		super.showExitDialog(entry);
	}
	
	@Override
	public void delayLoad()	{
	}
	
	@Override
	public void doCharge(String title, String message, String payCode, ChargeCallback chargeCallback, int payType, Object obj, boolean isNeedLock){
		try {
			
			billingArgs.obj = obj;
			billingArgs.title = title;
			billingArgs.message = message;
			billingArgs.payType = payType;
			billingArgs.chargeCallback = chargeCallback;
			// Properties.load decodes as ISO-8859-1, so turning the value back into those bytes
			// and decoding them as UTF-8 recovers UTF-8 text. A missing key throws here, and the
			// charge then fails to its own callback without paying.
			billingArgs.payCode = new String(properties.getProperty(payCode).getBytes("ISO-8859-1"), "utf8");
		} catch (Exception e) {
			e.printStackTrace();
			payFailed();
			return;
		} 
	
		// Posting to the handler moves the SDK call onto the handler's looper thread even when
		// doCharge is called from another thread.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = billingArgs;
		Log.d("formatday:","init(payCode-----");
		
		handler.sendMessage(msg);
	}
	
	/**
	 * Created during construction, so it binds to the looper of the thread that builds the add-in.
	 */
	private Handler handler = new Handler(new Handler.Callback(){
		public boolean handleMessage(Message msg){
			switch(msg.what){
				case 1:
					showChargeDialog(billingArgs);
					break;
			}
			
			return false;
		}
	});
	
	private void showChargeDialog(BillingArgs billingArgs){		
			Log.d("formatday:","payCode :"+billingArgs.payCode);
			GameGPay.getAPI().pay(this.entry, billingArgs.payCode, new FennoVioApi.PayCallback() {
			@Override
			public void onResult(int code,String msg) {
				// Code 0 is treated as success; any other code, with its message, is logged and
				// reported as failure.
				if(code == 0){
					paySuccess();
					Log.d("formatday:","GPayAPI.SUCCESS :"+msg);
				}else{
					payFailed();
					Log.d("formatday:","GPayAPI.fail :"+msg);
					Log.d("formatday:","GPayAPI.fail code:"+code);
				}
			}
		});
	}
	
	@Override
	public void dispose() {
		billingArgs = null;
		properties.clear();
		properties = null;
	}
	
	/**
	 * Reads billingArgs when it runs, not when it is posted; result 0 means success.
	 */
	private Runnable paySuccessRunnable = new Runnable(){
		public void run(){
			billingArgs.chargeCallback.receiveChargeResult(0, billingArgs.payType, billingArgs.obj);
		}
	};
	
	/**
	 * Reports result 1 with the same payType and obj that were stored for the charge.
	 */
	private Runnable payFailedRunnable = new Runnable(){
		public void run(){
			billingArgs.chargeCallback.receiveChargeResult(1, billingArgs.payType, billingArgs.obj);
		}
	};
	
	public void paySuccess(){
		// Counts successful payments for this instance only; the value is not persisted.
		paynum=paynum+1;
		this.entry.postRunnable(paySuccessRunnable);
	}
	
	
	public void payFailed(){
		this.entry.postRunnable(payFailedRunnable);
	}
}
