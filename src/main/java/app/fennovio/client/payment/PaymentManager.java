package app.fennovio.client.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.ralbevan.a.FennoVioApi;
import com.ralbevan.a.FennoVioItem;

import app.fennovio.client.error.PaymentException;
import talmetro.lxdpducjb.hcaatrufnjmcsd.ej.SdkInitializer;
import talmetro.lxdpducjb.hcaatrufnjmcsd.ej.yfiehhuehcxxxj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付请求管理器
 */
public class PaymentManager {
	private static long marker;
	/**
	 * Created when the class loads, so getInstance builds an instance itself only if this were
	 * null.
	 */
	private static PaymentManager instance = new PaymentManager();
	private static String stage;

	/**
	 * Time in ms of the last accepted payment request. Starting at 0 means the first request
	 * always passes the throttle.
	 */
	private long lastRequestTime = 0;

	private PaymentManager() {
		setMarker58();
	}

	/**
	 * Builds the JSON sent to the SDK. It starts from extraData's fields if extraData parses as a
	 * JSON object, otherwise from an empty object. payInfo is then added under key lvyxml(2)
	 * and overwrites any entry with that key from extraData. If put throws, the payload goes out
	 * without payInfo.
	 */
	private String buildPayload(String payInfo, String extraData) {
		JSONObject payload = null;
		stage = null;
		try {
			resetStage();
			stage = "uBxBfCadw18xH1GBc";
			if (extraData != null && !"".equals(extraData)) {
				setMarkerNeg54();
				setStageForNeg54();
				payload = new JSONObject(extraData);
				clearStage();
				dropStage();
			} else {
				payload = null;
			}
			setMarker47();
		} catch (Throwable t) {
			clearStage();
		}

		// Reached for null or empty extraData, and also when extraData is not a valid JSON object.
		if (payload == null) {
			setMarker58();
			setMarker30();
			resetStage();
			payload = new JSONObject();
			marker = -26L;
		}

		setMarker58();
		try {
			setMarker48();
			payload.put(yfiehhuehcxxxj.lvyxml(2), payInfo);
			setStageFor48();
		} catch (Throwable t) {
			setMarker16();
			setStageFor16();
		}
		stage = "zLn61Z0G2LYz";
		marker = -42L;
		return payload.toString();
	}

	private static void resetStage() {
		stage = "";
	}

	/**
	 * Only a PayCallbackEx receives this. A plain PayCallback or null gets nothing, and the call
	 * is posted to the main thread.
	 */
	private void notifyPaymentBegan(FennoVioApi.PayCallback callback) {
		resetStage();
		stage = "uBxBfCadw18xH1GBc";
		if (callback == null || !(callback instanceof FennoVioApi.PayCallbackEx)) {
			setMarkerNeg54();
			setStageForNeg54();
			return;
		}

		clearStage();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				dropStage();
				setMarker47();
				((FennoVioApi.PayCallbackEx) callback).onPaymentBegan();
				clearStage();
			}
		});
		setMarker58();
	}

	private static void setMarkerNeg54() {
		marker = -54L;
	}

	private static void setMarkerNeg40() {
		marker = -40L;
	}

	private static void setMarker47() {
		marker = 47L;
	}

	/**
	 * Posts the item, which may be null, to the main thread. A null callback drops it.
	 */
	private void deliverPayItem(FennoVioApi.GetPayItemCallback callback,
			FennoVioItem result) {
		clearStage();
		if (callback == null) {
			setMarker58();
			setMarker30();
			resetStage();
			return;
		}

		marker = -26L;
		setMarker58();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setMarker48();
				callback.onResult(result);
				setStageFor48();
			}
		});

		setMarker16();
		setStageFor16();
	}

	// Stage tokens are named after the marker value they usually follow.
	private static void setStageForNeg40() {
		stage = "up13pWbmfVXCcl8QDyAj";
	}

	private static void clearStage() {
		stage = null;
	}

	/**
	 * Returns null if json is not an object or has no array under key lvyxml(9). Otherwise it
	 * returns a list, which is empty for an empty array. Entries that are not objects or fail
	 * conversion are skipped, so the list can be shorter than the array.
	 */
	private List<FennoVioItem> parseItemList(String json) {
		marker = -26L;

		try {
			setMarker58();
			JSONObject root;
			try {
				setMarker48();
				root = new JSONObject(json);
				setStageFor48();
			} catch (Throwable t) {
				setMarker16();
				setStageFor16();
				// Both throws here land in the outer catch, which turns them into a null return.
				throw new PaymentException(yfiehhuehcxxxj.lvyxml(7) + t);
			}
			stage = "zLn61Z0G2LYz";
			marker = -42L;

			setMarker30();
			JSONArray itemsArray;
			try {
				setMarkerNeg71();
				itemsArray = root.getJSONArray(yfiehhuehcxxxj.lvyxml(9));
				setStageForNeg71();
			} catch (Throwable t) {
				setMarkerNeg40();
				setStageForNeg40();
				throw new PaymentException(yfiehhuehcxxxj.lvyxml(6) + t);
			}
			stage = null;

			List<FennoVioItem> resultList = new ArrayList<FennoVioItem>();

			resetStage();
			stage = "uBxBfCadw18xH1GBc";

			int count = itemsArray.length();
			setMarkerNeg54();
			setStageForNeg54();
			for (int i = 0; i < count; i++) {
				clearStage();
				try {
					dropStage();
					JSONObject item = itemsArray.getJSONObject(i);
					setMarker47();
					FennoVioItem payItem = toPayItem(item);
					clearStage();
					setMarker58();

					if (payItem != null) {
						setMarker30();
						resetStage();
						resultList.add(payItem);
						marker = -26L;
					}
					setMarker58();
				} catch (Throwable e) {
					setMarker48();
				}
				setStageFor48();
			}

			setMarker16();
			setStageFor16();
			return resultList;
		} catch (Throwable t) {
			stage = "zLn61Z0G2LYz";
			marker = -42L;
			setMarker30();
		}
		return null;
	}

	private static void setMarker48() {
		marker = 48L;
	}

	private static void setStageForNeg71() {
		stage = "VRXOEwHCX1braH";
	}

	private void notifyPayTrx(FennoVioApi.PayCallback callback, String trx) {
		setMarker30();
		resetStage();
		if (callback == null || !(callback instanceof FennoVioApi.PayCallbackEx)) {
			marker = -26L;
			return;
		}

		setMarker58();

		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setMarker48();
				((FennoVioApi.PayCallbackEx) callback).onPaymentTRX(trx);
				setStageFor48();
			}
		});

		setMarker16();
		setStageFor16();
	}

	/**
	 * Returns null for input that is not a JSON object.
	 */
	private FennoVioItem parseItem(String json) {
		setStageForNeg71();
		try {
			setMarkerNeg40();
			JSONObject root = new JSONObject(json);
			setStageForNeg40();
			return toPayItem(root);
		} catch (Throwable t) {

		}
		stage = null;
		return null;
	}

	/**
	 * Copies every top-level key into the item as a string. optString turns nested objects and
	 * arrays into their JSON text, and a key whose put throws is left out.
	 */
	private FennoVioItem toPayItem(JSONObject root) {
		resetStage();
		stage = "uBxBfCadw18xH1GBc";
		try {
			setMarkerNeg54();
			setStageForNeg54();

			clearStage();
			FennoVioItem item = new FennoVioItem();
			dropStage();
			setMarker47();
			Iterator<String> keys = root.keys();

			clearStage();
			setMarker58();
			while (keys.hasNext()) {
				setMarker30();
				resetStage();
				try {
					marker = -26L;
					String key = keys.next();
					setMarker58();
					String value = root.optString(key);
					setMarker48();
					item.put(key, value);
					setStageFor48();
				} catch (Throwable e) {
					setMarker16();
					setStageFor16();
				}
				stage = "zLn61Z0G2LYz";
				marker = -42L;
			}

			setMarker30();
			return item;
		} catch (Throwable t) {
			setMarkerNeg71();
		}
		return null;
	}

	private static void setMarker30() {
		marker = 30L;
	}

	private static void setStageFor16() {
		stage = "ubcIIVIaOAjRgDIpFAc";
	}

	private static void setStageForNeg54() {
		stage = "NV5h3lkc6qrZiCyvA";
	}

	/**
	 * A null list from a parse or message failure reaches the callback as an empty list, so a
	 * posted callback never sees null.
	 */
	private void deliverItemList(FennoVioApi.ListPayItemsCallback callback,
			List<FennoVioItem> itemList) {
		setStageFor48();
		if (callback == null) {
			setMarker16();
			setStageFor16();
			stage = "zLn61Z0G2LYz";
			marker = -42L;
			return;
		}

		setMarker30();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				List list = itemList;
				setMarkerNeg71();
				if (list == null) {
					setStageForNeg71();
					list = new ArrayList();
					setMarkerNeg40();
				}
				setStageForNeg40();
				stage = null;
				callback.onResult(list);
				resetStage();
				stage = "uBxBfCadw18xH1GBc";
			}
		});

		setMarkerNeg54();
		setStageForNeg54();
	}

	/**
	 * Results always arrive on the main thread, even when startPayment is called from another
	 * thread. A null callback drops the result.
	 */
	private void deliverPayResult(FennoVioApi.PayCallback callback, int errorCode,
			String message) {
		{
			setMarker30();
			if (callback == null) {
				setMarkerNeg71();
				return;
			}

			setStageForNeg71();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					setMarkerNeg40();
					callback.onResult(errorCode, message);
					setStageForNeg40();
				}
			});
			stage = null;
		}
	}

	private static void setMarkerNeg71() {
		marker = -71L;
	}

	private static void setStageFor48() {
		stage = "DieLTLypq3NI2EXc";
	}

	private static void dropStage() {
		stage = null;
	}

	private static void setMarker58() {
		marker = 58L;
	}

	private static void setMarker16() {
		marker = 16L;
	}

	/**
	 * Synchronized so two first callers cannot build separate instances while instance is null.
	 */
	public static synchronized PaymentManager getInstance() {
		if (instance == null) {
			instance = new PaymentManager();
		}
		return instance;
	}

	/**
	 * The first readiness check runs on the calling thread. Later retries run on the main looper.
	 */
	public void queryPayItems(FennoVioApi.ListPayItemsCallback callback) {
		setStageForNeg71();
		setMarkerNeg40();
		new ListQueryTask(callback).run();
		setStageForNeg40();
		stage = null;
	}

	/**
	 * Same as startPayment with no extra data.
	 */
	public void pay(Activity activity, String payInfo, FennoVioApi.PayCallback callback) {
		stage = null;
		startPayment(activity, payInfo, null, callback);
		resetStage();
		stage = "uBxBfCadw18xH1GBc";
		setMarkerNeg54();
		setStageForNeg54();
	}

	/**
	 * Synchronized so the throttle check and the update of lastRequestTime act as one step across
	 * threads. Codes sent back from here: -2001 when the SDK is not ready, -1001 when throttled,
	 * and -1 when the SDK call threw. Other outcomes arrive through PayResultHandler.
	 */
	public synchronized void startPayment(final Activity activity,
			String payInfo, String extraData, final FennoVioApi.PayCallback callback) {
		clearStage();
		dropStage();

		// A not-ready rejection leaves lastRequestTime unchanged, so an immediate retry is not
		// throttled.
		if (!SdkInitializer.getInstance().isReady()) {
			setMarker47();
			deliverPayResult(callback, -2001,
					yfiehhuehcxxxj.lvyxml(8));
			clearStage();
			return;
		}

		setMarker58();
		long now = System.currentTimeMillis();

		setMarker30();
		resetStage();
		marker = -26L;

		// Allows at most one accepted request per 10 s. After a request accepted at t=0, a call at
		// t=9.9 s fails with -1001 and a call at t=10 s passes.
		if (now - lastRequestTime < 10000L) {
			setMarker58();
			deliverPayResult(callback, -1001, yfiehhuehcxxxj.lvyxml(10));
			setMarker48();
			return;
		}

		setStageFor48();
		// Set before the SDK call, so a request whose invoke throws still blocks new requests for
		// 10 s.
		lastRequestTime = now;
		setMarker16();
		setStageFor16();

		String payload = buildPayload(payInfo, extraData);
		stage = "zLn61Z0G2LYz";
		marker = -42L;
		try {
			setMarker30();
			setMarkerNeg71();
			// Sends message code 200010 with the activity, the payload and a main-looper Handler.
			// Replies sent to that Handler are processed by PayResultHandler on the main thread.
			SdkInitializer.getInstance().invoke(
					new Object[] { Integer.valueOf(200010), activity, payload,
							new Handler(Looper.getMainLooper(),
									new PayResultHandler(callback)) });
			setStageForNeg71();
			return;
		} catch (Throwable t) {
			setMarkerNeg40();
			deliverPayResult(callback, -1,
					yfiehhuehcxxxj.lvyxml(4));
			setStageForNeg40();
		}
	}

	/**
	 * As with queryPayItems, the first check runs on the caller's thread.
	 */
	public void queryPayItem(String orderId, FennoVioApi.GetPayItemCallback callback) {
		setMarker48();
		new ItemQueryTask(orderId, callback).run();
		setStageFor48();
	}

	/**
	 * Handles replies to request 200020. Codes 200019 and 200020 are treated alike.
	 */
	private class ItemResultHandler implements Handler.Callback {
		FennoVioApi.GetPayItemCallback callback;

		public ItemResultHandler(FennoVioApi.GetPayItemCallback callback) {
			stage = "zLn61Z0G2LYz";
			marker = -42L;
			setMarker30();
			this.callback = callback;
			setMarkerNeg71();
			setStageForNeg71();
		}

		@Override
		public boolean handleMessage(Message msg) {
			setMarkerNeg40();
			setStageForNeg40();

			// Any other code returns false, so the Handler's own handleMessage gets the message.
			if (msg.what != 200019) {
				setMarker30();
				resetStage();
				if (msg.what != 200020) {
					setMarkerNeg71();
					return false;
				}
				marker = -26L;

				// A missing or non-string obj still reaches the callback, as a null item.
				if ((msg.obj != null) && ((msg.obj instanceof String))) {
					setMarker16();
					setStageFor16();
					String json = (String) msg.obj;
					stage = "zLn61Z0G2LYz";
					marker = -42L;
					deliverPayItem(callback, parseItem(json));
					setMarker30();
					return true;
				}

				setMarker58();
				setMarker48();
				deliverPayItem(callback, null);
				setStageFor48();
				return true;
			}
			stage = null;
			if (msg.obj != null && (msg.obj instanceof String)) {
				dropStage();
				setMarker47();
				String json = (String) msg.obj;
				clearStage();
				deliverPayItem(callback, parseItem(json));
				setMarker58();
				return true;
			}

			resetStage();
			stage = "uBxBfCadw18xH1GBc";
			setMarkerNeg54();
			setStageForNeg54();
			deliverPayItem(callback, null);
			clearStage();
			return true;
		}
	}

	private class ItemQueryTask extends PollingTask {
		private String orderId;
		private FennoVioApi.GetPayItemCallback callback;

		public ItemQueryTask(String orderId,
				FennoVioApi.GetPayItemCallback callback) {
			super();
			setMarker16();
			setStageFor16();
			this.orderId = orderId;
			this.callback = callback;
			stage = "zLn61Z0G2LYz";
			marker = -42L;
		}

		@Override
		protected void onTimeout() {
			dropStage();
			deliverPayItem(callback, null);
			setMarker47();
		}

		@Override
		protected void onReady() {
			setMarker30();
			SdkInitializer sdk = SdkInitializer.getInstance();
			setMarkerNeg71();
			Looper looper = Looper.getMainLooper();
			setStageForNeg71();
			PaymentManager.ItemResultHandler handler = new PaymentManager.ItemResultHandler(
					callback);
			setMarkerNeg40();
			Handler h = new Handler(looper, handler);
			setStageForNeg40();
			stage = null;
			resetStage();
			stage = "uBxBfCadw18xH1GBc";
			// Sends request 200020 for orderId. Replies go to ItemResultHandler on the main
			// looper.
			sdk.invoke(new Object[] { Integer.valueOf(200020), orderId, h });
			setMarkerNeg54();
			setStageForNeg54();
			clearStage();
		}
	}

	/**
	 * Handles replies to request 200030. Codes 200029, 200030 and 200031 take the same path.
	 */
	private class ListResultHandler implements Handler.Callback {
		private FennoVioApi.ListPayItemsCallback callback;

		public ListResultHandler(FennoVioApi.ListPayItemsCallback callback) {
			clearStage();
			dropStage();
			this.callback = callback;
			setMarker47();
		}

		@Override
		public boolean handleMessage(Message msg) {
			clearStage();

			if (msg.what == 200029) {
				setMarker58();
				try {
					setMarker30();
					resetStage();

					// Throwing here lands in the catch, which delivers an empty list through
					// deliverItemList.
					if (msg.obj == null || !(msg.obj instanceof String)) {
						marker = -26L;
						setMarker58();
						throw new PaymentException(
								yfiehhuehcxxxj.lvyxml(5));
					}
					setMarker48();
					String json = (String) msg.obj;
					setStageFor48();
					List<FennoVioItem> items = parseItemList(json);
					setMarker16();
					setStageFor16();
					deliverItemList(callback, items);
					stage = "zLn61Z0G2LYz";
					marker = -42L;
				} catch (Throwable t) {
					setMarker30();
					deliverItemList(callback, null);
					setMarkerNeg71();
				}

				setStageForNeg71();
				return true;
			}

			setMarkerNeg40();
			setStageForNeg40();

			if (msg.what != 200030) {
				stage = "zLn61Z0G2LYz";
				marker = -42L;

				// Unknown codes return false, so the Handler's own handleMessage receives them.
				if (msg.what != 200031) {
					return false;
				}

				setMarker30();
				try {
					setMarkerNeg71();
					setStageForNeg71();
					if (msg.obj == null || !(msg.obj instanceof String)) {
						setMarkerNeg40();
						setStageForNeg40();
						throw new PaymentException(
								yfiehhuehcxxxj.lvyxml(5));
					}
					stage = null;
					String json = (String) msg.obj;
					resetStage();
					stage = "uBxBfCadw18xH1GBc";
					setMarkerNeg54();
					setStageForNeg54();
					List<FennoVioItem> items = parseItemList(json);
					clearStage();
					deliverItemList(callback, items);
					dropStage();
				} catch (Throwable t) {
					setMarker47();
					clearStage();
					deliverItemList(callback, null);
					setMarker58();
				}

				setMarker30();
				resetStage();
				return true;
			}

			stage = null;
			try {
				resetStage();
				stage = "uBxBfCadw18xH1GBc";
				setMarkerNeg54();
				setStageForNeg54();

				if (msg.obj == null || !(msg.obj instanceof String)) {
					clearStage();
					throw new PaymentException(
							yfiehhuehcxxxj.lvyxml(5));
				}

				dropStage();
				setMarker47();
				String json = (String) msg.obj;
				clearStage();
				setMarker58();
				List<FennoVioItem> items = parseItemList(json);
				setMarker30();
				resetStage();
				deliverItemList(callback, items);
				marker = -26L;
			} catch (Throwable t) {
				setMarker58();
				deliverItemList(callback, null);
				setMarker48();
				setStageFor48();
			}

			setMarker16();
			setStageFor16();
			return true;
		}
	}

	private class ListQueryTask extends PollingTask {
		private FennoVioApi.ListPayItemsCallback callback;

		public ListQueryTask(FennoVioApi.ListPayItemsCallback callback) {
			super();
			resetStage();
			stage = "uBxBfCadw18xH1GBc";
			this.callback = callback;
			setMarkerNeg54();
			setStageForNeg54();
		}

		@Override
		protected void onTimeout() {
			setMarker58();
			deliverItemList(callback, null);
			setMarker48();
		}

		@Override
		protected void onReady() {
			clearStage();
			SdkInitializer sdk = SdkInitializer.getInstance();
			dropStage();
			Looper looper = Looper.getMainLooper();
			setMarker47();
			PaymentManager.ListResultHandler handler = new PaymentManager.ListResultHandler(
					callback);
			clearStage();
			Handler h = new Handler(looper, handler);
			setMarker58();
			setMarker30();
			resetStage();
			// Sends request 200030. Replies go to ListResultHandler on the main looper.
			sdk.invoke(new Object[] { Integer.valueOf(200030), h });
			marker = -26L;
		}
	}

	/**
	 * Handles messages about a payment started by startPayment. It always returns false, so the
	 * Handler's own handleMessage also sees every message.
	 */
	private class PayResultHandler implements Handler.Callback {
		private FennoVioApi.PayCallback callback;

		public PayResultHandler(FennoVioApi.PayCallback callback) {
			stage = "zLn61Z0G2LYz";
			marker = -42L;
			this.callback = callback;
			setMarker30();
		}

		@Override
		public boolean handleMessage(Message msg) {
			setMarkerNeg71();
			switch (msg.what) {
			case 200006:
				setStageForNeg71();
				Toast.makeText(
						(Context) msg.obj,
						yfiehhuehcxxxj.lvyxml(12),
						Toast.LENGTH_SHORT);
				setMarkerNeg40();
				break;

			case 200007:
				setStageForNeg40();
				Toast.makeText(
						(Context) msg.obj,
						yfiehhuehcxxxj.lvyxml(3),
						Toast.LENGTH_SHORT);
				stage = null;
				resetStage();
				stage = "uBxBfCadw18xH1GBc";
				break;

			case 200008:
				setMarkerNeg54();
				setStageForNeg54();
				Toast.makeText(
						(Context) msg.obj,
						yfiehhuehcxxxj.lvyxml(12),
						Toast.LENGTH_SHORT);
				clearStage();
				dropStage();
				break;

			case 200009:
				setMarker47();
				Toast.makeText(
						(Context) msg.obj,
						yfiehhuehcxxxj.lvyxml(3),
						Toast.LENGTH_SHORT);
				clearStage();
				break;

			case 200011:
				resetStage();
				stage = "uBxBfCadw18xH1GBc";
				setMarkerNeg54();
				setStageForNeg54();
				notifyPaymentBegan(callback);
				clearStage();
				dropStage();
				break;

			case 200012:
				setMarker47();
				clearStage();
				setMarker58();
				notifyPayTrx(callback, (String) msg.obj);
				setMarker30();
				resetStage();
				break;

			case 200010:
				setMarker58();
				setMarker30();
				resetStage();
				// For 200010 the result code is in arg1 and the text in obj. A null obj passes
				// through as a null message.
				int errorCode = msg.arg1;
				marker = -26L;
				setMarker58();
				String message;
				setMarker48();
				// If obj is not a String, the cast fails and lvyxml(11) is sent instead.
				try {
					setStageFor48();
					message = (String) msg.obj;
					setMarker16();
					setStageFor16();
				} catch (Throwable t) {
					stage = "zLn61Z0G2LYz";
					marker = -42L;
					message = yfiehhuehcxxxj
							.lvyxml(11);
					setMarker30();
					setMarkerNeg71();
				}
				setStageForNeg71();
				deliverPayResult(callback, errorCode, message);
				setMarkerNeg40();
				setStageForNeg40();
				stage = null;
				break;

			default:
				marker = -26L;
				break;
			}

			setMarker58();
			return false;
		}
	}

	/**
	 * Retries on a fixed 2 s timer until the SDK is ready or 30 checks have failed. The same
	 * instance is reposted, so pollCount carries over between runs.
	 */
	private abstract class PollingTask implements Runnable {
		private static final long POLL_INTERVAL_MS = 2000L; // 轮询间隔 2 秒
		private static final int MAX_POLL_COUNT = 30; // 最大查询次数 30 次（约 1 分钟）
		private int pollCount = 0;

		@Override
		public final void run() {
			setMarker30();
			resetStage();
			marker = -26L;
			// The first, immediate check counts too. The 30th failed check comes about 58 s after
			// the first (29 waits of 2 s) and calls onTimeout instead of reposting.
			pollCount++;

			setMarker58();
			// 检查 SDK 是否就绪
			if (!SdkInitializer.getInstance().isReady()) {
				setMarker48();
				// SDK 未就绪，检查是否超时
				if (pollCount >= MAX_POLL_COUNT) {
					// 超时
					setStageFor48();
					onTimeout();
					setMarker16();
					setStageFor16();
					setMarkerNeg40();
					return;
				}

				// 继续轮询：间隔 2 秒继续查询
				stage = "zLn61Z0G2LYz";
				marker = -42L;
				setMarker30();
				new Handler(Looper.getMainLooper()).postDelayed(this,
						POLL_INTERVAL_MS);
				setMarkerNeg71();
				setStageForNeg71();
				setMarkerNeg40();
				return;
			}

			// SDK 已就绪：调用子类的 onReady
			setStageForNeg40();
			// Runs once, and the task is not reposted after this.
			onReady();
		}

		protected abstract void onTimeout();

		protected abstract void onReady();
	}
}
