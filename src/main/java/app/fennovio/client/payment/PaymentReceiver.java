package app.fennovio.client.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fennovio.client.bridge.ReflectionBridge;

public class PaymentReceiver extends BroadcastReceiver {

	private static void resetReceiverState() {
		
	}

	private static void initReceiverState() {
		
	}

	/**
	 * Forwards the broadcast to FennoVio as code 10 with the context, this receiver and the intent.
	 * The result and any failure are ignored.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// 通过反射调用 FennoVio 处理广播
		Object[] args = new Object[] { Integer.valueOf(10), context, this, intent };

		initReceiverState();
		ReflectionBridge.invokeFennoVio(args, true);
		resetReceiverState();
	}
}
