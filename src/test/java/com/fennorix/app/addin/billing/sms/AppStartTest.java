/*
 * Checks the application class's start: the SDK initialiser is ready, and OpenApi is initialised
 * once per onCreate unless the SIM operator belongs to an excluded country.
 */
package com.fennorix.app.addin.billing.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.sec.android.OpenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talmetro.lxdpducjb.hcaatrufnjmcsd.ej.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startReadiesSdkAndInitsOpenApiOutsideExcludedCountries() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof TalkingDataApplication);
		assertTrue(SdkInitializer.getInstance().isReady());
		// No SIM: not excluded.
		assertEquals(1, OpenApi.initCalls().size());

		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		// With operator 23001 a second onCreate adds no init call.
		shadowOf(tm).setSimOperator("23001");
		app.onCreate();
		assertEquals(1, OpenApi.initCalls().size());

		// With 52001 it adds one, and that call is passed the application itself.
		shadowOf(tm).setSimOperator("52001");
		app.onCreate();
		assertEquals(2, OpenApi.initCalls().size());
		assertSame(app, OpenApi.initCalls().get(1));
	}
}
