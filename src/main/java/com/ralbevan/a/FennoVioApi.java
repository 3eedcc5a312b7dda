package com.ralbevan.a;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * The pay SDK as the game sees it. Every callback is called on the main thread.
 */
@Api
public interface FennoVioApi {
    void initSdk(Context context, String appKey, InitSdkCallback callback);

    /**
     * payInfo names the item to pay for.
     */
    void pay(Activity activity, String payInfo, PayCallback callback);

    void listPayItems(ListPayItemsCallback callback);

    void getPayItem(String id, GetPayItemCallback callback);

    interface PayCallback {
        /**
         * code 0 is paid; -2001 SDK not ready, -1001 throttled, -1 call failed, other codes
         * come from the core.
         */
        void onResult(int code, String msg);
    }

    /**
     * A PayCallback that also hears that the payment began and its transaction id.
     */
    interface PayCallbackEx extends PayCallback {
        void onPaymentBegan();

        void onPaymentTRX(String trx);
    }

    interface ListPayItemsCallback {
        /**
         * Never null: a failure gives an empty list.
         */
        void onResult(List<FennoVioItem> items);
    }

    interface GetPayItemCallback {
        /**
         * null when the item is unknown or the query failed.
         */
        void onResult(FennoVioItem item);
    }
}
