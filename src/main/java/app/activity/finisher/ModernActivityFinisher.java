/*
 * Finishes the activity named by a message whose payload is expected to be a ClientTransaction,
 * calling finishActivity on the object from ActivityManager.getService() through reflection. Every
 * handler goes to finishWithFallbacks, which tries three ways to get the activity token: the typed
 * getActivityToken call, the same method looked up by reflection, then the private mActivityToken
 * field. Each failed attempt prints its stack trace and moves on to the next, and the last failure
 * is swallowed.
 */
package app.activity.finisher;

import android.app.ActivityManager;
import android.app.servertransaction.ClientTransaction;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ModernActivityFinisher implements ActivityFinisher {

    @Override
    public void handleTokenMessage(Message msg) {
        finishWithFallbacks(msg);
    }

    @Override
    public void handleBinderMessage(Message msg) {
        finishWithFallbacks(msg);
    }

    @Override
    public void handleStopMessage(Message msg) {
        finishWithFallbacks(msg);
    }

    @Override
    public void handleDestroyMessage(Message msg) {
        finishWithFallbacks(msg);
    }

    public final void finishActivityByService(IBinder binder) throws Exception {
        Method getService = ActivityManager.class.getDeclaredMethod("getService");
        Object amnObj = getService.invoke(null);
        Method finishActivity = amnObj.getClass()
                .getDeclaredMethod(
                        "finishActivity",
                        IBinder.class,
                        int.class,
                        Intent.class,
                        int.class);
        // setAccessible lets the call go through even when the declared method is not public; it
        // is called with result code 0, no result Intent and 0.
        finishActivity.setAccessible(true);
        finishActivity.invoke(amnObj, binder, 0, null, 0);
    }

    public final void finishFromTransaction(Message msg) throws Throwable {
        ClientTransaction tx = (ClientTransaction) msg.obj;
        finishActivityByService(tx.getActivityToken());
    }

    /**
     * A failure inside finishActivityByService also triggers the next attempt, so the service call
     * can run up to three times with the same token. Throwable is caught so that errors, not only
     * exceptions, move on to the next attempt.
     */
    public final void finishWithFallbacks(Message msg) {
        try {
            finishFromTransaction(msg);
        } catch (Throwable thr) {
            thr.printStackTrace();
            try {
                Object transaction = msg.obj;
                Method method = transaction.getClass().getDeclaredMethod("getActivityToken");
                IBinder binder = (IBinder) method.invoke(transaction);
                finishActivityByService(binder);
            } catch (Throwable thr1) {
                thr1.printStackTrace();
                try {
                    Object transaction = msg.obj;
                    Field field = transaction.getClass().getDeclaredField("mActivityToken");
                    field.setAccessible(true);
                    IBinder binder = (IBinder) field.get(transaction);
                    finishActivityByService(binder);
                } catch (Throwable thr2) {
                    thr2.printStackTrace();
                }
            }
        }
    }
}
