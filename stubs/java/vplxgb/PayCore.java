/*
 * Stand-in for the pay SDK's native core, libvplxgb, which can't be had. It is a plain billing
 * stand-in, not a rebuild: stubs/native/vplxgb.c hands each native call of yfiehhuehcxxxj
 * (lvyxml, gfya, ryjp) to the method of the same name here. It answers unpaid unless a test's
 * own call sets it paid, and its catalogue starts empty until a test's own call adds an item.
 * The strings the real core hides stay hidden: lvyxml gives a token of its own per index.
 */
package vplxgb;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PayCore {
	private static final Map<String, JSONObject> catalogue = new LinkedHashMap<String, JSONObject>();
	private static final List<Intent> broadcasts = new ArrayList<Intent>();
	private static boolean paid;

	private PayCore() {
	}

	public static String lvyxml(int i) {
		return "s" + i;
	}

	/**
	 * The start call: 0 when a context and a non-empty app key are given.
	 */
	public static int gfya(Object[] params) {
		boolean valid = params != null && params.length > 1 && params[0] instanceof Context
				&& params[1] instanceof String && !((String) params[1]).isEmpty();
		return valid ? 0 : 1;
	}

	/**
	 * One request, by the code in args[0]; answers go to the Handler in the request.
	 */
	public static synchronized Object ryjp(Object[] args) {
		switch (((Integer) args[0]).intValue()) {
		case 200010:
			pay((String) args[2], (Handler) args[3]);
			break;
		case 200020:
			JSONObject item = catalogue.get(args[1]);
			send((Handler) args[2], 200020, 0, item == null ? null : item.toString());
			break;
		case 200030:
			try {
				JSONObject reply = new JSONObject();
				reply.put(lvyxml(9), new JSONArray(catalogue.values()));
				send((Handler) args[1], 200030, 0, reply.toString());
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
			break;
		case 10:
			broadcasts.add((Intent) args[3]);
			break;
		default:
			break;
		}
		return null;
	}

	private static void pay(String payload, Handler handler) {
		send(handler, 200011, 0, null);
		String itemId = null;
		try {
			itemId = new JSONObject(payload).optString(lvyxml(2), null);
		} catch (JSONException e) {
			// no pay info: unpaid below
		}
		if (paid && itemId != null && catalogue.containsKey(itemId)) {
			String trx = UUID.randomUUID().toString();
			send(handler, 200012, 0, trx);
			send(handler, 200010, 0, trx);
		} else {
			send(handler, 200010, 1, "unpaid");
		}
	}

	private static void send(Handler handler, int what, int arg1, Object obj) {
		handler.obtainMessage(what, arg1, 0, obj).sendToTarget();
	}

	/** For a test's own call: whether payments for catalogue items succeed. */
	public static synchronized void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	/** For a test's own call: adds an item to the catalogue. */
	public static synchronized void addItem(String id, String price) {
		try {
			JSONObject item = new JSONObject();
			item.put(lvyxml(1), id);
			item.put(lvyxml(0), price);
			catalogue.put(id, item);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** The intents of the broadcasts that reached the core, in order. */
	public static synchronized List<Intent> broadcasts() {
		return new ArrayList<Intent>(broadcasts);
	}
}
