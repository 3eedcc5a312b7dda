/*
 * Checks the app's signing certificate against an expected value read from a config file. While
 * running, it polls the running processes every five seconds for names listed in that file.
 * delayLoad loads the list and starts a background thread running run(). A match posts message 0
 * to a Handler whose OwnerHandlerCallback shows a warning dialog. dispose clears the volatile
 * running flag, which ends the polling loop after its current sleep.
 */
package com.fennorix.app.addin.anticheat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;

import com.fennorix.CIL.observer.Observable;
import com.fennorix.app.addin.Addin;
import com.fennorix.platform.resource.ResourceLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AntiCheatAddin extends Addin implements Runnable
{
	/**
	 * Built by loadPackageNames: index 0 holds the expected signature text and any later entries
	 * hold process names. It stays null if loading threw.
	 */
	private List packageNames;
	/**
	 * The Handler binds to the looper of the thread that constructs this add-in, so the callback
	 * runs there rather than on the polling thread.
	 */
	private Handler handler = new Handler(new OwnerHandlerCallback(this));
	/**
	 * When true, a signature mismatch finishes the entry and kills the whole process instead of
	 * only recording the result.
	 */
	public static boolean killOnMismatch = false;
	public static boolean enabled = false;
	/**
	 * Volatile because delayLoad and dispose write it on the caller's thread while run reads it on
	 * the worker thread.
	 */
	private volatile boolean running;
	
	/**
	 * Gathers the text of each PackageName child, matched ignoring case, of every App element.
	 * Parse errors are printed and whatever was gathered so far is returned.
	 */
	private static List loadPackageNames(InputStream in) {
		List packageNames = new ArrayList();
		
		try {
			DocumentBuilderFactory docFactory	= DocumentBuilderFactory.newInstance();
			DocumentBuilder		   docBuilder	= docFactory.newDocumentBuilder();
			Document			   doc			= docBuilder.parse(in);
			
			Element rootElement = doc.getDocumentElement();
			NodeList nl = rootElement.getElementsByTagName("App");
			if (nl!=null && nl.getLength()>0) {
				for (int i=0; i<nl.getLength(); ++i) {
					Element e = (Element)nl.item(i);
					NodeList list = e.getChildNodes();
					if (list != null && list.getLength() > 0) {
						for (int j=0; j<list.getLength(); ++j) {
							Node node = list.item(j);
							if (node.getNodeType()==Node.ELEMENT_NODE
								&& "PackageName".equalsIgnoreCase(node.getNodeName()))
							{
								packageNames.add(node.getFirstChild().getNodeValue());
							}
						}
					}
				}
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return packageNames;
	}

	public void delayLoad() {
		// The flag is set before the thread starts, so the loop in run sees true on its first
		// check.
		running = true;
		
		try {
			InputStream fin = ResourceLoader.open("configs/", "anti_cheating.config.xml");
			packageNames	= loadPackageNames(fin);
			fin.close();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		(new Thread(this)).start();
	}
	
	public void display() {
	}
	
	/**
	 * Only stops the polling loop; the worker thread exits after finishing its current five-second
	 * sleep.
	 */
	public void dispose() {
		running = false;
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	// The first entry holds the expected signature, the others are process names of cheating apps.
	public void run() {
		try {
			// With an empty list there is nothing to verify, so neither the signature check nor
			// the scan runs.
			if (packageNames.size() == 0) return;
			
			String pn = (String)packageNames.get(0);
			Signature[] opSignatures = entry.getPackageManager().getPackageInfo(
				entry.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			
			// Compares only the first signature's hex-character form with the configured string,
			// so the match must be exact, including case.
			boolean match = opSignatures[0].toCharsString().equals(pn);
			// The result is recorded on the entry whether or not killOnMismatch is set.
			entry.setSignatureVerified(match);
			
			if(killOnMismatch) {
				if(!match) {
					entry.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					return;
				}
			}
			
			// With only the signature entry present there are no names to scan for, so the thread
			// ends here.
			if(packageNames.size() == 1)
				return;
			
			while(running) {
				boolean found = false;
				ActivityManager manager = (ActivityManager)entry.getSystemService(Context.ACTIVITY_SERVICE);
				Iterator runningAppProcessesIterator = manager.getRunningAppProcesses().iterator();
				runningAppProcessesIteratorLabel: while (runningAppProcessesIterator.hasNext()) {
					ActivityManager.RunningAppProcessInfo next = (ActivityManager.RunningAppProcessInfo)runningAppProcessesIterator.next();
					// Starts at 1 to skip the signature entry. The labeled break stops at the
					// first match, because one hit is enough to raise the dialog.
					for (int index = 1; index < packageNames.size(); ++index) {
						String packageName = (String)packageNames.get(index);
						if (next.processName.equalsIgnoreCase(packageName)) {
							found = true;
							break runningAppProcessesIteratorLabel;
						}
					}
				}
				// Clearing running after a hit ensures the dialog is requested only once per
				// delayLoad.
				if(found) {
					handler.sendEmptyMessage(0);
					running = false;
				}
				
				Thread.sleep(5000);
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void update(Observable o, Object arg) {
	}
}
