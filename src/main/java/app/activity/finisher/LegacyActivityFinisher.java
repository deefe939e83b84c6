/*
 * Finishes an activity through ActivityManagerNative, reached entirely by reflection. The token
 * handler reads a private "token" field from the message payload, while the binder, stop and
 * destroy handlers expect the payload itself to be the IBinder; all four then call
 * finishActivityByBinder. Each handler prints and swallows any failure, so none throws to its
 * caller.
 */
package app.activity.finisher;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class LegacyActivityFinisher implements ActivityFinisher {

    @Override
    public void handleTokenMessage(Message msg) {
        try {
            Object record = msg.obj;
            // getDeclaredField only sees fields declared on the payload's exact runtime class, not
            // inherited ones, so a payload without its own "token" field lands in the catch.
            Field field = record.getClass().getDeclaredField("token");
            field.setAccessible(true);
            IBinder binder = (IBinder) field.get(record);
            finishActivityByBinder(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleBinderMessage(Message msg) {
        try {
            IBinder binder = (IBinder) msg.obj;
            finishActivityByBinder(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleStopMessage(Message msg) {
        try {
            IBinder binder = (IBinder) msg.obj;
            finishActivityByBinder(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleDestroyMessage(Message msg) {
        try {
            IBinder binder = (IBinder) msg.obj;
            finishActivityByBinder(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void finishActivityByBinder(IBinder binder) throws Exception {
        Class<?> amn = Class.forName("android.app.ActivityManagerNative");
        Method gDefault = amn.getDeclaredMethod("getDefault");
        Object amnObj = gDefault.invoke(null);
        // The method is looked up on the runtime class of the getDefault() result among its own
        // declared methods, so an inherited finishActivity is not found; it is called with result
        // code 0, no result Intent and false.
        Method finishActivity = amnObj.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, boolean.class);
        finishActivity.invoke(amnObj, binder, 0, null, false);
    }
}
