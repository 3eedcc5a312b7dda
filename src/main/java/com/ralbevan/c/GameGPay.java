/*
 * Hands out one shared FennoVioApi object through getAPI. initSdk goes to SdkInitializer and the
 * three payment calls go to PaymentManager, each fetched with getInstance at call time rather than
 * cached. The class keeps no state beyond the shared instance.
 */
package com.ralbevan.c;

import android.app.Activity;
import android.content.Context;

import com.ralbevan.a.FennoVioApi;
import com.ralbevan.a.InitSdkCallback;

import app.fennovio.client.payment.PaymentManager;
import talmetro.lxdpducjb.hcaatrufnjmcsd.ej.SdkInitializer;

import java.io.Serializable;

/**
 * Thin facade that forwards every call, with its arguments unchanged, to the SdkInitializer or
 * PaymentManager singletons.
 */
public class GameGPay
        implements FennoVioApi, Serializable {
    private static GameGPay s_instance = new GameGPay();

    private GameGPay() {
    }

    /**
     * s_instance is built when the class loads, so the null branch only rebuilds it if the field
     * has been cleared. Because the method is synchronized, two callers cannot both build one.
     */
    public static synchronized FennoVioApi getAPI() {
        if (s_instance == null) {
            s_instance = new GameGPay();
        }
        return s_instance;
    }

    private Object dispatch(Object[] args, boolean allowQueue) {
        return SdkInitializer.getInstance().invokeOrQueue(args, allowQueue);
    }

    @Override
    public void initSdk(Context context, String appKey, InitSdkCallback callback) {
        SdkInitializer.getInstance().init(context, appKey, callback);
    }

    @Override
    public void pay(Activity activity, String payInfo, PayCallback payCallback) {
        PaymentManager.getInstance().pay(activity, payInfo, payCallback);
    }

    @Override
    public void listPayItems(ListPayItemsCallback callback) {
        PaymentManager.getInstance().queryPayItems(callback);
    }

    @Override
    public void getPayItem(String id, GetPayItemCallback callback) {
        PaymentManager.getInstance().queryPayItem(id, callback);
    }
}
