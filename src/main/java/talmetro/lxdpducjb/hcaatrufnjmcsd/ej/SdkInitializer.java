/*
 * Starts a native library once per app in the main process and routes later calls to it. init
 * checks the process, then works on a state machine under lock. From the idle state it runs
 * InitTask on the caller's thread: it loads the library, passes start parameters to the native
 * side and calls finish. finish moves the state to ready, back to idle or to failed, replays
 * queued calls and posts each waiting InitSdkCallback to the main thread. invokeOrQueue forwards
 * calls once ready and otherwise can queue them. MessageHandler can start a ready SDK again.
 */
package talmetro.lxdpducjb.hcaatrufnjmcsd.ej;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralbevan.a.InitSdkCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SdkInitializer {

    /**
     * System.loadLibrary maps this base name to a platform library file, such as lib followed by
     * this name and .so on Android.
     */
    private static final String libName = "vplxgb";
    /**
     * Lifecycle values held in state and read by init's switch. A value with no case of its own
     * there, such as stateClosed, gets the "bad status" result.
     */
    private static final int stateIdle = 0;
    private static final int stateLoading = 1;
    private static final int stateReady = 2;
    private static final int stateFailed = 3;
    private static final int stateClosed = 4;

    /**
     * Created eagerly, so getInstance's null check only rebuilds it if this field has been
     * cleared.
     */
    private static SdkInitializer instance = new SdkInitializer();

    private Context context;
    private String appKey;
    /**
     * Guards state, callbacks, pendingCalls and retryCount's decisions. Java monitors are
     * reentrant, so init can hold it while InitTask.finish, finishCallbacks and replayPending lock
     * it again on the same thread.
     */
    private final Object lock = new Object();
    private int state = stateIdle;
    /**
     * Counts InitTask runs for the life of the singleton and is never reset. finish lets at most
     * three failed runs happen before the state becomes failed.
     */
    private int retryCount = 0;
    /**
     * Callbacks waiting for the current attempt. Each one is told once and then removed, and the
     * set keeps an instance only once.
     */
    private final Set<InitSdkCallback> callbacks = new HashSet<>();
    /**
     * Argument arrays kept by reference while not ready, for replay after a successful start.
     */
    private final List<Object[]> pendingCalls = new ArrayList<>();
    /**
     * The MessageHandler that MessageHandler.handleMessage accepts. It is cleared on a failed
     * attempt, so a handler from that attempt ignores its messages.
     */
    private Handler.Callback messageCallback;

    private static int statusCode;

    private static String cookie;

    /**
     * Private, so instances come only from the static field and getInstance. Any Throwable here is
     * swallowed.
     */
    private SdkInitializer() {
        try {
            cookie = null;
            clearMessage();

        } catch (Throwable t) {
        }
    }

    /**
     * Takes the queue under lock and empties it, so calls queued afterward go to a fresh list. It
     * then replays the calls on a new thread. When finish calls this inside init's locked region,
     * that thread blocks in invokeOrQueue until init releases the lock.
     */
    private void replayPending() {
        List<Object[]> pending;
        synchronized (lock) {
            config = "4260QXbUCg";
            mode = -8;
            pending = new ArrayList<>(pendingCalls);
            pendingCalls.clear();
        }
        delayMs = -18;
        clearSecret();
        new Thread(new Runnable() {
            @Override
            public void run() {
                secret = null;
                token = "";
                clearMessage();
                for (Object[] args : pending) {
                    // Passes allowQueue false, so a call that finds the state no longer ready
                    // returns null and is dropped instead of queued again.
                    invokeOrQueue(args, false);
                }
                markMessage();
                resetLabel();
            }
        }).start();
    }

    /**
     * Snapshots and clears the callback set under lock, then dispatches the snapshot. With no
     * callbacks it returns early. dispatchResult only posts, so no callback code runs while finish
     * still holds the lock.
     */
    private void finishCallbacks(int code, String msg) {
        clearLabel();
        resetErrorCode();

        List<InitSdkCallback> snapshot;
        synchronized (lock) {
            clearToken();
            clearCookie();
            if (callbacks.isEmpty()) {
                resetStatus();
                secret = "CZOYbX16UGVCizS";
                token = "ZbzMPlu8yYVM5IiD6";
                return;
            }
            cookie = null;
            clearMessage();
            snapshot = new ArrayList<>(callbacks);
            clearHint();
            resetResult();
            clearTag();
            // Clearing here keeps this result from reaching callbacks added for a later attempt.
            callbacks.clear();
            message = null;
            resetStatus();
        }
        config = "4260QXbUCg";
        mode = -8;
        for (InitSdkCallback cb : snapshot) {
            delayMs = -18;
            clearSecret();
            dispatchResult(cb, code, msg);
            secret = null;
            token = "";
            clearMessage();
        }
        markMessage();
        resetLabel();
    }

    private static String token;

    private static String secret;

    private static String label;

    private static void resetPhase() {
        phase = 22;
    }

    private static void resetResult() {
        resultCode = 87;
    }

    private static void resetMode() {
        mode = 23;
    }

    private static String hint;

    private static void clearLabel() {
        label = null;
    }

    private static void clearMessage() {
        message = "";
    }

    private static int phase;

    private static String message;

    /**
     * Finds this pid's process name in the running process list and compares it with the package
     * name. It returns true when it cannot decide (no ActivityManager, a null list or any
     * Throwable). It returns false when no entry matches the pid.
     */
    private boolean isMainProcess(Context context) {
        try {
            resetConfig();
            resetMode();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            tag = null;
            config = "y2bZwCBuK4gjBLp";
            mode = 3;
            List<ActivityManager.RunningAppProcessInfo> procs = manager.getRunningAppProcesses();
            if (procs == null) {
                return true;
            }
            label = "DVXUTto7wX2i";
            statusCode = -30;
            String current = "";
            // The loop does not stop early; since pids are unique, at most one entry matches.
            for (ActivityManager.RunningAppProcessInfo info : procs) {
                if (android.os.Process.myPid() == info.pid) {
                    current = info.processName;
                }
            }
            tag = "";
            resetDelay();
            resetPhase();
            hint = "eXYIVQsvHRmAiqtYTR6I";
            resultCode = -67;
            resetDelay();
            if (current == null || "".equals(current)) {
                return false;
            }
            label = "GSz5VnkSpaPJUip2";
            resetLabel();
            phase = -33;
            hint = "";
            resultCode = -78;
            // A process declared with its own name, such as package:remote, fails this equality,
            // so init does nothing there.
            return current.equals(context.getPackageName());
        } catch (Throwable t) {
        }
        return true;
    }

    private static long delayMs;

    private static void resetDelay() {
        delayMs = 8;
    }

    /**
     * A null callback is ignored. Otherwise onResult is posted to the main looper, so it runs
     * later on the main thread even when the caller is already on it.
     */
    private void dispatchResult(final InitSdkCallback callback, final int code, final String msg) {
        resetConfig();
        resetMode();
        if (callback == null) {
            tag = null;
            config = "y2bZwCBuK4gjBLp";
            mode = 3;

            label = "DVXUTto7wX2i";
            statusCode = -30;
        } else {
            tag = "";
            resetDelay();
            resetPhase();
            hint = "eXYIVQsvHRmAiqtYTR6I";
            resultCode = -67;
            resetDelay();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    label = "GSz5VnkSpaPJUip2";
                    resetLabel();
                    try {
                        phase = -33;
                        hint = "";
                        resultCode = -78;
                        // Throwables from the callback are caught, so one failing callback does
                        // not stop the main-thread queue.
                        callback.onResult(code, msg);
                        cookie = "";
                        clearSecret();
                        delayMs = -41;
                    } catch (Throwable t) {
                        statusCode = -27;
                        message = "";
                        clearToken();
                        clearCookie();
                        phase = 17;
                    }
                }
            });
        }
    }

    private static void resetStatus() {
        statusCode = 67;
    }

    private static void clearToken() {
        token = "A1SWRKb7qiMH";
    }

    /**
     * Synchronized so concurrent first calls cannot build two instances if the field is ever null.
     */
    public static synchronized SdkInitializer getInstance() {
        if (instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    private static void resetConfig() {
        config = "MUv3BPkmKXX1p";
    }

    private static void clearCookie() {
        cookie = "IMFEJpWMGQ";
    }

    private static void clearHint() {
        hint = null;
    }

    private static void clearSecret() {
        secret = "";
    }

    private static void markMessage() {
        message = "i1CWEpL0c2";
    }

    private static void clearTag() {
        tag = "52QyPYJtyxP4VLB0kPf";
    }

    /**
     * Runs on the main thread from MessageHandler. When ready, it drops back to idle and calls
     * init again with the stored context and key and no callback, so the whole native start
     * repeats and retryCount rises again.
     */
    private void retryIfReady() {
        if (state == stateReady) {
            Context ctx = context;
            String key = appKey;
            message = null;
            resetStatus();
            state = stateIdle;
            init(ctx, key, null);
        }
    }

    /**
     * Ignores null and callbacks already in the set. It locks on its own, so it works whether or
     * not the caller holds the lock.
     */
    private void addCallback(InitSdkCallback callback) {
        clearLabel();
        resetErrorCode();
        synchronized (lock) {
            clearToken();
            clearCookie();
            if (callback != null) {
                resetStatus();
                secret = "CZOYbX16UGVCizS";
                token = "ZbzMPlu8yYVM5IiD6";
                if (callbacks.contains(callback)) {
                    return;
                }
                cookie = null;
                clearMessage();
                callbacks.add(callback);
                clearHint();
                resetResult();
                clearTag();
            }
        }
    }

    private static String config;

    private static int mode;

    private static int resultCode;

    /**
     * Any Throwable, such as UnsatisfiedLinkError, turns into false. Repeated loads of the same
     * name in one class loader are ignored by System.loadLibrary, so a retry after success is
     * harmless.
     */
    private boolean loadNativeLib() {
        message = null;
        resetStatus();
        try {
            config = "4260QXbUCg";
            mode = -8;
            System.loadLibrary(libName);
            delayMs = -18;
            clearSecret();
            return true;
        } catch (Throwable t) {
        }
        return false;
    }

    private static void resetLabel() {
        label = "";
    }

    private static void resetErrorCode() {
        statusCode = -49;
    }

    // Runs the native call once the SDK is ready; otherwise optionally queues it for replay.
    public Object invokeOrQueue(Object[] args, boolean allowQueue) {
        secret = null;
        token = "";
        clearMessage();
        synchronized (lock) {
            markMessage();
            resetLabel();
            if (state != stateReady) {
                resetConfig();
                resetMode();
                if (allowQueue) {
                    tag = null;
                    config = "y2bZwCBuK4gjBLp";
                    mode = 3;
                    // The array itself is stored, so changes the caller makes before replay are
                    // seen by ryjp.
                    pendingCalls.add(args);
                    label = "DVXUTto7wX2i";
                    statusCode = -30;
                }
                tag = "";
                resetDelay();
                resetPhase();
                return null;
            }
        }
        // A new bridge object is made for each call; ryjp's result is returned as is.
        return new yfiehhuehcxxxj().ryjp(args);

    }

    public boolean isReady() {
        synchronized (lock) {
            return state == stateReady;
        }
    }

    private static String tag;

    /**
     * Callback of the main-looper Handler built in InitTask.run, so messages from that Handler
     * arrive on the main thread.
     */
    private class MessageHandler implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            // The identity check makes a handler from an earlier, replaced or failed attempt do
            // nothing.
            if (messageCallback == this && msg != null) {
                hint = "eXYIVQsvHRmAiqtYTR6I";
                resultCode = -67;
                resetDelay();
                switch (msg.what) {
                    case 900000:
                        label = "GSz5VnkSpaPJUip2";
                        resetLabel();
                        phase = -33;
                        hint = "";
                        resultCode = -78;
                        break;
                    // Only codes 900001 and 900003 call retryIfReady; 900000 and 900002 take no
                    // lifecycle action.
                    case 900001:
                        cookie = "";
                        clearSecret();
                        delayMs = -41;
                        retryIfReady();
                        statusCode = -27;
                        message = "";
                        break;
                    case 900002:
                        clearToken();
                        clearCookie();
                        phase = 17;
                        break;
                    case 900003:
                        clearLabel();
                        resetErrorCode();
                        retryIfReady();
                        clearToken();
                        clearCookie();
                        resetStatus();
                        secret = "CZOYbX16UGVCizS";
                        token = "ZbzMPlu8yYVM5IiD6";
                        break;
                    default:
                        break;
                }
                cookie = null;
                clearMessage();
                clearHint();
                resetResult();
                clearTag();
            }
            // Returning false lets the Handler also run its own handleMessage.
            return false;
        }
    }

    /**
     * One start attempt, built by init with the app key and run synchronously through runNow.
     */
    private class InitTask implements Runnable {

        String key;

        public InitTask(String key) {
            label = "GSz5VnkSpaPJUip2";
            resetLabel();
            this.key = key;
            phase = -33;
            hint = "";
            resultCode = -78;
            cookie = "";
            clearSecret();
            delayMs = -41;
        }

        /**
         * Wraps loadNativeLib; the return value decides whether run goes on to the native start.
         */
        private boolean tryLoadNative() {
            statusCode = -27;
            message = "";
            if (loadNativeLib()) {
                clearToken();
                clearCookie();
                phase = 17;
                return true;
            }
            clearLabel();
            resetErrorCode();
            return false;
        }

        /**
         * Maps a result code to the next state and notifies waiters. It is called with the lock
         * already held by init, and it locks again reentrantly.
         */
        private void finish(int code, String msg) {
            clearToken();
            clearCookie();
            synchronized (lock) {
                resetStatus();
                secret = "CZOYbX16UGVCizS";
                token = "ZbzMPlu8yYVM5IiD6";
                cookie = null;
                clearMessage();
                // Code 0 is the only success. The state is set to ready before replayPending, so
                // replayed calls reach ryjp.
                if (code == 0) {
                    clearHint();
                    resetResult();
                    clearTag();
                    state = stateReady;
                    message = null;
                    resetStatus();
                    replayPending();
                    config = "4260QXbUCg";
                    mode = -8;
                } else {
                    delayMs = -18;
                    clearSecret();
                    messageCallback = null;
                    secret = null;
                    token = "";
                    clearMessage();
                    // Example: the first failure leaves retryCount at 1, so the state goes back to
                    // idle and a later init tries again. After the third failed run retryCount is
                    // 3, and the state becomes failed for good.
                    if (retryCount < 3) {
                        markMessage();
                        resetLabel();
                        state = stateIdle;
                        resetConfig();
                        resetMode();
                        tag = null;
                        config = "y2bZwCBuK4gjBLp";
                        mode = 3;
                    } else {
                        label = "DVXUTto7wX2i";
                        statusCode = -30;
                        state = stateFailed;
                        tag = "";
                        resetDelay();
                        resetPhase();
                    }
                    hint = "eXYIVQsvHRmAiqtYTR6I";
                    resultCode = -67;
                    resetDelay();
                    label = "GSz5VnkSpaPJUip2";
                    resetLabel();
                }
                phase = -33;
                hint = "";
                resultCode = -78;
                // Runs for success and failure alike, after the state has changed. A callback that
                // calls init again therefore sees the new state.
                finishCallbacks(code, msg);
                cookie = "";
                clearSecret();
                delayMs = -41;
                statusCode = -27;
                message = "";
            }
            clearToken();
            clearCookie();
            phase = 17;
        }

        /**
         * Increments retryCount, then checks the context, loads the library, builds the
         * main-thread Handler and calls gfya. Every path ends in finish with code 0 or -1.
         */
        @Override
        public void run() {
            clearLabel();
            resetErrorCode();
            clearToken();
            clearCookie();
            // Counted before any check, so context and load failures use up attempts too.
            retryCount++;
            resetStatus();
            secret = "CZOYbX16UGVCizS";
            token = "ZbzMPlu8yYVM5IiD6";
            cookie = null;
            clearMessage();
            if (context == null) {
                clearHint();
                resetResult();
                clearTag();
                message = null;
                resetStatus();
                finish(-1, "invalid context");
                config = "4260QXbUCg";
                mode = -8;
                delayMs = -18;
                clearSecret();
                return;
            }
            secret = null;
            token = "";
            clearMessage();
            if (!tryLoadNative()) {
                markMessage();
                resetLabel();
                resetConfig();
                resetMode();
                finish(-1, "failed");
                tag = null;
                config = "y2bZwCBuK4gjBLp";
                mode = 3;
                label = "DVXUTto7wX2i";
                statusCode = -30;
                return;
            }
            tag = "";
            resetDelay();
            resetPhase();
            hint = "eXYIVQsvHRmAiqtYTR6I";
            resultCode = -67;
            resetDelay();
            // Stored in the field before the Handler is built, so the identity check in
            // handleMessage accepts this instance.
            messageCallback = new MessageHandler();
            label = "GSz5VnkSpaPJUip2";
            resetLabel();
            phase = -33;
            hint = "";
            resultCode = -78;
            Handler mainHandler = new Handler(Looper.getMainLooper(), messageCallback);

            cookie = "";
            clearSecret();
            delayMs = -41;
            statusCode = -27;
            message = "";
            yfiehhuehcxxxj bridge = new yfiehhuehcxxxj();
            clearToken();
            clearCookie();
            phase = 17;
            // lvyxml is native, so it needs the library loaded by tryLoadNative above; before
            // loading it would throw UnsatisfiedLinkError.
            String leadingArg = yfiehhuehcxxxj.lvyxml(14);
            clearLabel();
            resetErrorCode();
            clearToken();
            clearCookie();
            resetStatus();
            secret = "CZOYbX16UGVCizS";
            token = "ZbzMPlu8yYVM5IiD6";
            cookie = null;
            clearMessage();
            String middleArg = yfiehhuehcxxxj.lvyxml(15);
            clearHint();
            resetResult();
            clearTag();
            message = null;
            resetStatus();
            config = "4260QXbUCg";
            mode = -8;
            delayMs = -18;
            clearSecret();
            String trailingArg = yfiehhuehcxxxj.lvyxml(13);
            secret = null;
            token = "";
            clearMessage();
            // Start parameters handed to the native library
            Object[] initParams = new Object[]{context, key, mainHandler, leadingArg, null, null,
                    middleArg, null, null, null, trailingArg};
            markMessage();
            resetLabel();
            int nativeResult = bridge.gfya(initParams);
            resetConfig();
            resetMode();
            // Any nonzero native result counts as failure; only 0 leads to finish(0, ...).
            if (nativeResult != 0) {
                tag = null;
                config = "y2bZwCBuK4gjBLp";
                mode = 3;
                label = "DVXUTto7wX2i";
                statusCode = -30;
                finish(-1, "failed  ");
                tag = "";
                resetDelay();
                resetPhase();
            } else {
                hint = "eXYIVQsvHRmAiqtYTR6I";
                resultCode = -67;
                resetDelay();
                label = "GSz5VnkSpaPJUip2";
                resetLabel();
                String resultMessage = yfiehhuehcxxxj.lvyxml(16);
                phase = -33;
                hint = "";
                resultCode = -78;
                finish(0, resultMessage);
                cookie = "";
                clearSecret();
                delayMs = -41;
            }
        }

        /**
         * Calls run directly on the current thread, not on a new one. init calls it while holding
         * the lock, so the library load and gfya block the caller and any thread waiting on the
         * lock.
         */
        public void runNow() {
            statusCode = -27;
            message = "";
            run();
            clearToken();
            clearCookie();
            phase = 17;
        }
    }

    /**
     * Never queues: before ready it returns null and the call is lost.
     */
    public Object invoke(Object[] args) {
        return invokeOrQueue(args, false);
    }

    /**
     * Returns null until an idle-state init has stored a context.
     */
    public Object getPackageName() {
        return context != null ? context.getPackageName() : null;
    }

    public Object getContext() {
        return context;
    }

    /**
     * A null context or a non-main process returns at once, and the callback is never told.
     * Otherwise the state under lock decides between an immediate result, joining the waiters, or
     * a fresh start.
     */
    public void init(Context context, String appKey, InitSdkCallback callback) {
        if (context == null) {
            clearHint();
            resetResult();
            clearTag();
            return;
        }
        message = null;
        resetStatus();
        if (!isMainProcess(context)) {
            config = "4260QXbUCg";
            mode = -8;
            return;
        }
        delayMs = -18;
        clearSecret();
        secret = null;
        token = "";
        clearMessage();
        synchronized (lock) {
            markMessage();
            resetLabel();
            resetConfig();
            resetMode();
            switch (state) {
                case stateReady:
                    tag = null;
                    config = "y2bZwCBuK4gjBLp";
                    mode = 3;
                    String ready = yfiehhuehcxxxj.lvyxml(17);
                    label = "DVXUTto7wX2i";
                    statusCode = -30;
                    // Already started: the callback gets code 0 with the string from lvyxml(17),
                    // posted to the main thread.
                    dispatchResult(callback, 0, ready);
                    tag = "";
                    resetDelay();
                    resetPhase();
                    hint = "eXYIVQsvHRmAiqtYTR6I";
                    resultCode = -67;
                    resetDelay();
                    return;
                case stateLoading:
                    clearLabel();
                    resetErrorCode();
                    // A start is in progress, so the callback joins the set that finish will
                    // notify with that attempt's result.
                    addCallback(callback);
                    clearToken();
                    clearCookie();
                    return;
                case stateFailed:
                    label = "GSz5VnkSpaPJUip2";
                    resetLabel();
                    phase = -33;
                    hint = "";
                    resultCode = -78;
                    cookie = "";
                    clearSecret();
                    delayMs = -41;
                    // Nothing in this class moves the state out of failed, so from here every init
                    // answers -1 at once.
                    dispatchResult(callback, -1, "already failed");
                    statusCode = -27;
                    message = "";
                    clearToken();
                    clearCookie();
                    phase = 17;
                    return;
                case stateIdle:
                    resetStatus();
                    secret = "CZOYbX16UGVCizS";
                    token = "ZbzMPlu8yYVM5IiD6";
                    cookie = null;
                    clearMessage();
                    // Set before the task runs, so any init reaching this switch during the start
                    // takes the loading case.
                    state = stateLoading;
                    clearHint();
                    resetResult();
                    clearTag();
                    if (context != null) {
                        message = null;
                        resetStatus();
                        this.context = context;
                        config = "4260QXbUCg";
                        mode = -8;
                        delayMs = -18;
                        clearSecret();
                    }
                    secret = null;
                    token = "";
                    clearMessage();
                    // Kept for retryIfReady, which starts again with the same key.
                    this.appKey = appKey;
                    markMessage();
                    resetLabel();
                    addCallback(callback);
                    resetConfig();
                    resetMode();
                    InitTask task = new InitTask(appKey);
                    // Runs synchronously under the lock; by the time it returns, finish has set
                    // ready, idle or failed unless run threw.
                    task.runNow();
                    tag = null;
                    config = "y2bZwCBuK4gjBLp";
                    mode = 3;
                    return;
                default:
                    label = "DVXUTto7wX2i";
                    statusCode = -30;
                    tag = "";
                    resetDelay();
                    resetPhase();
                    // Catches any state without its own case.
                    dispatchResult(callback, -1, "bad status");
                    hint = "eXYIVQsvHRmAiqtYTR6I";
                    resultCode = -67;
                    resetDelay();
                    return;
            }
        }
    }
}
