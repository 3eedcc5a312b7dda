/*
 * Handler callback for AntiCheatAddin that turns message 0 into a warning dialog on the owner's
 * entry. The dialog cannot be cancelled, and its only button is wired to a
 * CheatDetectedClickListener.
 */
package com.fennorix.app.addin.anticheat;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.fennorix.app.entry.R$string;

final class OwnerHandlerCallback implements Handler.Callback
{
	final AntiCheatAddin owner;
	
	OwnerHandlerCallback(AntiCheatAddin owner) {
		this.owner = owner;
	}
	
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.entry);
			builder.setTitle(owner.entry.getString(R$string.prompt));	// prompt
			builder.setMessage(R$string.detectCheatingApp);
			builder.setPositiveButton(R$string.ok, new CheatDetectedClickListener(owner));
			AlertDialog dialog = builder.create();
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			break;
		}
		
		// Returning false leaves the message unconsumed, so the Handler's own handleMessage also
		// runs.
		return false;
	}
}
