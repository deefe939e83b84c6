/*
 * Registers, unregisters and sends broadcasts through the base context of the application, sorting
 * actions into app-internal ones and the rest. An action is internal when it is empty, null or
 * starts with a prefix in internalActions. Internal registrations and sends are guarded by the
 * package-scoped permission in permissionName, while others use the caller's permission or none.
 * mReceivers records registered receivers, so a repeat register is refused and unregister only
 * touches known ones. permissionName is built at class load from AppState's context, so that
 * context must be set before this class is first used.
 */
package app.core;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.DeadSystemException;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * BroadcastUtils registers/unregisters a {@link BroadcastReceiver} in a unified way and sends broadcasts,
 * guarding app internal actions with the package's safe broadcast permission.
 */
public class BroadcastUtils {
    /**
     * Receivers registered through this class; null receivers are never added.
     */
    public static final Set<BroadcastReceiver> mReceivers =new CopyOnWriteArraySet<>();
    public static final String permissionName = AppState.getContext().getPackageName() + ".permission.PERMISSION_SAFE_BROADCAST";
    /**
     * While this set is empty, only empty or null actions count as internal.
     */
    public static final Set<String> internalActions = new HashSet<>();

    public static final Context getSafeContext() {
        return AppState.getContext() instanceof Application ? ((Application)AppState.getContext()).getBaseContext() : AppState.getContext();
    }

    public static final boolean isInternalAction(String action) {
        if (TextUtils.isEmpty(action)) {
            return true;
        } else {
            // Prefix match: with "app.event." in the set, "app.event.LOGIN" is internal and
            // "android.intent.action.SCREEN_ON" is not.
            for (String it: internalActions){
                if (action.startsWith(it)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * @param filter the broadcast {@link IntentFilter}, empty string or null action will be treated as app internal broadcast.
     *                 mixing system and app internal broadcast action is forbidden in debug
     * @param receiver broadcast receiver to register
     */
    public static final Intent register(BroadcastReceiver receiver, IntentFilter filter) {
        return registerWithPermission(receiver, filter, (String) null, null);
    }

    public static Intent registerWithPermission(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler) {
        // A repeat is logged, toasted in debug and answered with null, the same value
        // registerReceiver returns when no sticky broadcast matches.
        if (mReceivers.contains(receiver) && receiver != null) {
            Log.e("BroadcastUtils", receiver + " has been register");
            if (AppState.debug) {
                ToastUtil.show(receiver + " has been register",0);
            }

            return null;
        } else {
            // Added before the action check, so a debug mixing failure below leaves the receiver
            // recorded but not registered.
            if (null != receiver) {
                mReceivers.add(receiver);
            }

            Iterator<String> it = filter.actionsIterator();
            boolean internal = false;
            int i = 0;
            // Debug checks every action: the first sets the kind, and any later action of the
            // other kind throws. Release judges the whole filter by its first action only.
            if (AppState.debug) {
                while(it.hasNext()) {
                    String action = it.next();
                    if (i == 0) {
                        internal = isInternalAction(action);
                    } else if (isInternalAction(action) != internal) {
                        throw  new IllegalArgumentException
                            ("don't register intentFilter mixing system and app internal intent!!!");
                    }

                    ++i;
                }
            } else if (it.hasNext()) {
                internal = isInternalAction(it.next());
            }

            // A filter with no actions counts as not internal.
            if (internal) {
                return getSafeContext().registerReceiver(receiver, filter, permissionName, scheduler);
            } else {
                return getSafeContext().registerReceiver(receiver, filter, permission, scheduler);
            }
        }
    }

    public static final void sendSafely(Intent intent) {
        try {
            if (isInternalAction(intent.getAction())) {
                getSafeContext().sendBroadcast(intent, permissionName);
            } else {
                getSafeContext().sendBroadcast(intent);
            }

        } catch (RuntimeException e) {
            // Exceptions caused by a dead system process (DeadSystemException from API 24,
            // DeadObjectException before) are logged and dropped; all others are rethrown.
            Throwable cause = e.getCause();
             if (Build.VERSION.SDK_INT >= 24) {
                if (cause instanceof DeadSystemException) {
                     Log.e("BroadcastUtils", e.getMessage());
                }else {
                    throw e;
                }
            } else if (cause instanceof DeadObjectException) {
                Log.e("BroadcastUtils", e.getMessage());
            }else {
                throw e;
            }

        }
    }

    public static final void unregister(BroadcastReceiver receiver) {
        // Unknown receivers are only logged and never passed on, since Context.unregisterReceiver
        // throws for a receiver it does not hold.
        if (mReceivers.contains(receiver)) {
            mReceivers.remove(receiver);
            getSafeContext().unregisterReceiver(receiver);
        } else {
            Log.e("BroadcastUtils", receiver + " may has been unregistered");
        }

    }
}
