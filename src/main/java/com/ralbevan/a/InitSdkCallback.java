package com.ralbevan.a;

/**
 * Told, on the main thread, how initSdk ended: code 0 when the SDK is ready, -1 otherwise.
 */
@Api
public interface InitSdkCallback {
    void onResult(int code, String msg);
}
