/*
 * Static hub between native callers and the Flutter method channel. enqueueCall sends a
 * PendingCall through KyivPlugin.channel once engineReady is set, and before that it holds the
 * call in pendingCalls. notifyListeners passes a method and its arguments to each LibraryListener
 * and records that the library has been checked. preOpenCheck depends on checkHandler being set.
 * prepareOpen must run on the main thread and gives each open a new numeric identifier.
 */
package app.channel;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import app.log.Log2;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import sg.bigo.kyiv.PrepareOpenParams;

public class KyivBridge {

    public static Context context;

    public static List<LibraryListener> listeners = new ArrayList<>();

    /**
     * The first notifyListeners call sets this to true, and from then on preOpenCheck no longer
     * notifies.
     */
    public static boolean libraryChecked = false;

    /**
     * enqueueCall reads this to choose between dispatching a call at once and queueing it.
     */
    public static boolean engineReady;

    /**
     * Stays null until the first call is queued, and calls are then appended in arrival order.
     */
    public static ArrayList<PendingCall> pendingCalls;

    public static EventBus dispatcher = EventBus.shared;

    public static CheckLibraryHandler checkHandler;

    /**
     * Compares loopers by identity, so a background thread with no looper, whose myLooper is null,
     * also throws.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("you should call in main thread.");
        }
    }

    @Deprecated
    @UiThread
    public static PendingCall enqueueCall(String method, @Nullable Serializable arguments, MethodChannel.Result result) {

        PendingCall call = new PendingCall(method, arguments, result);

        if (KyivBridge.engineReady) {

            dispatchCall(call);
        } else {

            Log.i("kyiv", "engine and plugin are not init");

            // The list is created lazily on the first call that has to wait.
            if (pendingCalls == null) {
                pendingCalls = new ArrayList<>();
            }
            pendingCalls.add(call);
        }

        // The same PendingCall object is returned whether it was sent or queued.
        return call;
    }

    public static void dispatchCall(PendingCall call) {
        // When no result is given, the call expects no reply; otherwise a wrapper forwards
        // success, error or notImplemented to call.result.
        if (call.result == null) {
            KyivPlugin.channel.invokeMethod(call.method, call.arguments);
        } else {
            KyivPlugin.channel.invokeMethod(call.method, call.arguments, new MethodChannel.Result() {
                @Override
                public void success(@Nullable Object object) {
                    // result is a public field and is read again when the reply arrives, so
                    // clearing it after dispatch makes the reply be ignored.
                    if (null != call.result) {
                        call.result.success(object);
                    }
                }

                @Override
                public void error(String code, @Nullable String msg, @Nullable Object details) {
                    if (null != call.result) {
                        call.result.error(code, msg, details);
                    }
                }

                @Override
                public void notImplemented() {
                    if (null != call.result) {
                        call.result.notImplemented();
                    }
                }
            });
        }
    }

    public static void notifyListeners(String method, String arguments) {
        // Listeners are called by index in list order, all with the same method and arguments.
        for (int i = 0; i < listeners.size(); i++) {
            LibraryListener listener = listeners.get(i);
            listener.onEvent(method, arguments);
        }
        libraryChecked = true;
    }

    /**
     * Returns false without notifying when checkHandler is null; otherwise it notifies the
     * listeners only if no notification has happened yet, and returns true.
     */
    public static boolean preOpenCheck(String method, String arguments) {
        if (checkHandler == null) {
            Log2.d("KYIV", "[apm] preOpenCheckLibrary checkLibraryHandler null");
            return false;
        }
        if (!libraryChecked) {
            notifyListeners(method, arguments);
        }
        return true;
    }

    /**
     * Counter behind prepareOpen identifiers; it starts at 0, so the first identifier is 1.
     */
    public static AtomicInteger identifierSeq = new AtomicInteger();

    public static PrepareOpenParams prepareOpen(String method) {
        checkMainThread();

        // incrementAndGet yields 1, 2, 3 and so on, so the third open, for example, gets the
        // string "3".
        String identifier = String.valueOf(identifierSeq.incrementAndGet());
        // Listeners receive the identifier as their arguments, and this call also sets
        // libraryChecked.
        notifyListeners(method, identifier);

        PrepareOpenParams openParams = new PrepareOpenParams();
        openParams.setIdentifier(identifier);

        return openParams;
    }
}
