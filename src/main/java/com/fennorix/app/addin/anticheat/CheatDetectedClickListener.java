package com.fennorix.app.addin.anticheat;

import android.content.DialogInterface;

/**
 * OK of the cheating-app dialog: ends the game as a signature mismatch does.
 */
final class CheatDetectedClickListener implements DialogInterface.OnClickListener
{
	final AntiCheatAddin owner;
	
	CheatDetectedClickListener(AntiCheatAddin owner) {
		this.owner = owner;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		owner.entry.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
