package com.fennorix.app.entry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fennorix.app.addin.Addin;
import com.fennorix.app.addin.billing.IBilling;
import com.fennorix.platform.resource.ResourceLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Host activity of the add-ins. It creates the add-ins named in configs/addins.config.xml and
 * the charge add-in, and hands them the activity's life cycle.
 */
public abstract class Entry extends Activity
{
	private Class chargeSDKClass;
	private Addin chargeSDK;
	private List<Addin> addins = new ArrayList<Addin>();
	private Handler handler = new Handler(Looper.getMainLooper());
	private boolean signatureVerified;
	
	/**
	 * Fills the R$ holders with this app's resource ids. Runs first in onCreate.
	 */
	public abstract void initializeR();
	
	/**
	 * The charge add-in's class. Set before onCreate, which creates it.
	 */
	public void setChargeSDK(Class chargeSDKClass) {
		this.chargeSDKClass = chargeSDKClass;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeR();
		ResourceLoader.setAssets(getAssets());
		
		try {
			InputStream in = ResourceLoader.open("configs/", "addins.config.xml");
			List classNames = Addin.loadClassnames(in);
			in.close();
			for (Object className : classNames) {
				addins.add((Addin)Class.forName((String)className).newInstance());
			}
			if (chargeSDKClass != null) {
				chargeSDK = (Addin)chargeSDKClass.newInstance();
				addins.add(chargeSDK);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		for (Addin addin : addins) addin.onCreate(this);
		postRunnable(new Runnable() {
			public void run() {
				for (Addin addin : addins) addin.delayLoad();
			}
		});
		for (Addin addin : addins) addin.display();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		for (Addin addin : addins) addin.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		for (Addin addin : addins) addin.onResume();
	}
	
	@Override
	protected void onPause() {
		for (Addin addin : addins) addin.onPause();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		for (Addin addin : addins) addin.onStop();
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		for (Addin addin : addins) addin.dispose();
		super.onDestroy();
	}
	
	/**
	 * The charge add-in decides how to ask; the activity is not finished here.
	 */
	@Override
	public void onBackPressed() {
		for (Addin addin : addins) addin.onBackPressed();
		if (chargeSDK != null) ((IBilling)chargeSDK).showExitDialog(this);
	}
	
	/**
	 * The first add-in that makes a dialog for id wins.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		for (Addin addin : addins) {
			Dialog dialog = addin.onCreateDialog(id);
			if (dialog != null) return dialog;
		}
		return super.onCreateDialog(id);
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		for (Addin addin : addins) addin.onPrepareDialog(id, dialog);
	}
	
	/**
	 * Asks to exit; yes finishes the activity, no leaves it.
	 */
	public void showExitDialog() {
		new AlertDialog.Builder(this)
			.setMessage(R$string.exit_message)
			.setPositiveButton(R$string.yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			})
			.setNegativeButton(R$string.no, null)
			.show();
	}
	
	/**
	 * Runs r on the main thread.
	 */
	public void postRunnable(Runnable r) {
		handler.post(r);
	}
	
	public void setSignatureVerified(boolean verified) {
		signatureVerified = verified;
	}
	
	public boolean isSignatureVerified() {
		return signatureVerified;
	}
}
