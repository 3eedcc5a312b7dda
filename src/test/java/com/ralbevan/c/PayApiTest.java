/*
 * Exercises the pay SDK through GameGPay's FennoVioApi against PayCore, whose catalogue holds
 * coins_small at 100 and full_game at 500. The tests cover listing and fetching items, the three
 * callbacks of a paid payment, a broadcast passed on by PaymentReceiver, and how the list-reply
 * handler reads malformed JSON. Results arrive on the main thread, so each test idles the looper
 * until the expected callbacks have been heard.
 */
package com.ralbevan.c;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.game.TestSupport;
import com.ralbevan.a.FennoVioApi;
import com.ralbevan.a.FennoVioItem;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fennovio.client.payment.PaymentManager;
import app.fennovio.client.payment.PaymentReceiver;
import vplxgb.PayCore;

@RunWith(RobolectricTestRunner.class)
public class PayApiTest {
	private final FennoVioApi api = GameGPay.getAPI();
	private final List<Object> heard = new ArrayList<Object>();

	@Before
	public void catalogue() {
		// These are added before each test, and listPayItems expects exactly these two items back.
		PayCore.addItem("coins_small", "100");
		PayCore.addItem("full_game", "500");
	}

	@Test
	public void listPayItemsGivesTheCatalogue() throws Exception {
		api.listPayItems(items -> heard.addAll(items));
		// heard becomes non-empty only once the whole list has been added, so waiting on that is
		// enough.
		TestSupport.idleUntil(() -> !heard.isEmpty());
		FennoVioItem first = (FennoVioItem) heard.get(0);
		assertEquals(2, heard.size());
		assertEquals("coins_small", first.getId());
		assertEquals("100", first.getPrice());
		assertTrue(first.verify());
	}

	@Test
	public void getPayItemGivesTheItemOrNull() throws Exception {
		api.getPayItem("full_game", item -> heard.add(item));
		api.getPayItem("unknown", item -> heard.add(item));
		// Both queries must answer; the unknown id yields a null item rather than no call at all.
		TestSupport.idleUntil(() -> heard.size() == 2);
		assertEquals("500", ((FennoVioItem) heard.get(0)).getPrice());
		assertNull(heard.get(1));
	}

	@Test
	public void payTellsBeganTransactionAndResult() throws Exception {
		PayCore.setPaid(true);
		// PayCallbackEx hears that the payment began and its transaction id, both before the
		// result code.
		api.pay(null, "coins_small", new FennoVioApi.PayCallbackEx() {
			public void onPaymentBegan() {
				heard.add("began");
			}

			public void onPaymentTRX(String trx) {
				heard.add(trx);
			}

			public void onResult(int code, String msg) {
				heard.add(code);
			}
		});
		TestSupport.idleUntil(() -> heard.size() == 3);
		assertEquals("began", heard.get(0));
		assertNotNull(heard.get(1));
		assertEquals(0, heard.get(2));
	}

	@Test
	public void broadcastReachesTheCore() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		int before = PayCore.broadcasts().size();
		// The extra n is checked afterwards to show that this same intent reaches the core, not
		// just that a broadcast was counted.
		app.sendBroadcast(new Intent(app, PaymentReceiver.class).putExtra("n", 1));
		TestSupport.idleUntil(() -> PayCore.broadcasts().size() == before + 1);
		assertEquals(1, PayCore.broadcasts().get(before).getIntExtra("n", 0));
	}

	/** What the list callback hears when the core replies json; null when it hears nothing. */
	private static List<FennoVioItem> listReply(String json) throws Exception {
		List<List<FennoVioItem>> heard = new ArrayList<List<FennoVioItem>>();
		// ListResultHandler is private, so it is built by reflection with its enclosing
		// PaymentManager and a callback that records the list.
		Constructor<?> c = Class.forName(PaymentManager.class.getName() + "$ListResultHandler")
				.getDeclaredConstructor(PaymentManager.class, FennoVioApi.ListPayItemsCallback.class);
		c.setAccessible(true);
		Handler.Callback handler = (Handler.Callback) c.newInstance(PaymentManager.getInstance(),
				(FennoVioApi.ListPayItemsCallback) heard::add);
		handler.handleMessage(Message.obtain(null, 200030, json));
		// The handler hands its result on through the main looper, so the looper is idled before
		// heard is read.
		shadowOf(getMainLooper()).idle();
		return heard.isEmpty() ? null : heard.get(0);
	}

	@Test
	public void itemListRepliesThatCannotBeReadGiveEmptyListsAndOddEntriesAreSkipped() throws Exception {
		// Unparsable text and JSON without s9 both give empty lists rather than no call.
		assertEquals(0, listReply("not json").size());
		assertEquals(0, listReply("{\"other\":[]}").size());
		// Only the objects in the s9 array become items: 1 and x are skipped, so b ends up as the
		// second item.
		List<FennoVioItem> items = listReply("{\"s9\":[1,{\"s1\":\"a\"},\"x\",{\"s1\":\"b\"}]}");
		assertEquals(2, items.size());
		assertEquals("b", items.get(1).getId());
	}
}
