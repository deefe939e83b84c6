/*
 * Merges the call state of the primary SIM and, when one can be found, a second SIM into one value
 * and pushes it to registered listeners. getInstance builds the singleton once, registering two
 * PhoneStateListeners and reading each phone's current state. After that, each listener updates
 * its own field and notifies only when the larger of the two states changes. The reflection
 * helpers cover a second phone object that is not a TelephonyManager.
 */
package app;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.guard.device.TelephonyGuard;
import app.logging.Logger;
import app.core.AppState;
import app.util.CommonUtils;

public class PhoneStateMonitor {

    /**
     * Created lazily by getInstance and never reset.
     */
    public static PhoneStateMonitor instance;

    /**
     * Guarded by synchronizing on the list itself.
     */
    public final List<CallStateListener> listeners = new ArrayList<>();

    /**
     * Both states start idle (0). The listeners compare them as numbers, with ringing (1) below
     * off-hook (2).
     */
    public int primaryCallState = TelephonyManager.CALL_STATE_IDLE;

    public int secondaryCallState = TelephonyManager.CALL_STATE_IDLE;

    public PhoneStateListener primaryPhoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            CommonUtils.logErrorStr("call1 state changed state=", state, TAG);

            // Example: with the secondary ringing (1), the primary going off-hook (2) raises the
            // maximum from 1 to 2, so listeners get 2. When the primary returns to idle, the
            // maximum drops to 1, so listeners get ringing, not idle.
            int oldMax = Math.max(primaryCallState, secondaryCallState);
            primaryCallState = state;
            int max = Math.max(primaryCallState, secondaryCallState);
            if (max != oldMax) {
                notifyCallStateChanged(PhoneStateMonitor.this, max, phoneNumber);
            }
        }
    };

    public PhoneStateListener secondaryPhoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            CommonUtils.logErrorStr("call2 state changed state=", state, TAG);

            int oldMax = Math.max(primaryCallState, secondaryCallState);
            // Same rule as the primary listener; only the field updated differs.
            secondaryCallState = state;
            int max = Math.max(primaryCallState, secondaryCallState);
            if (max != oldMax) {
                notifyCallStateChanged(PhoneStateMonitor.this, max, phoneNumber);
            }
        }
    };

    private static final String TAG = "YYPhoneStateListener";

    /**
     * Listeners are copied under the lock and called outside it, so a callback may add or remove
     * listeners without a ConcurrentModificationException and without holding the lock.
     */
    public static void notifyCallStateChanged(PhoneStateMonitor monitor, int state, String phoneNumber) {
        Logger.logInfo(TAG, "call state changed state=" + state);

        ArrayList<CallStateListener> clone = new ArrayList<>();
        synchronized (monitor.listeners) {
            clone.addAll(monitor.listeners);
        }
        for (CallStateListener listener : clone) {
            listener.onCallStateChanged2(state, phoneNumber);
        }
    }

    /**
     * Falls back to 0, the idle state, when the object has no public getCallState or the call
     * fails.
     */
    public static int getCallStateByReflection(Object phone) {
        Method getCallStateMethod;
        int state = 0;
        try {
            getCallStateMethod = phone.getClass().getMethod("getCallState");
            state = (int) getCallStateMethod.invoke(phone);
            Logger.logInfo(TAG, "getCallState " + state + " through reflection");
        } catch (Exception error) {
            Logger.logInfoWithError(TAG, "call getCallState throws exception", error);
        }
        return state;
    }

    /**
     * Needs a public listen(PhoneStateListener, int) method; failures are only logged.
     */
    public static void listenByReflection(Object phone, PhoneStateListener listener, int events) {
        Method listenMethod;
        try {
            listenMethod = phone.getClass().getMethod("listen", PhoneStateListener.class, int.class);
            listenMethod.invoke(phone, listener, events);
            Logger.logInfo(TAG, "listen phone state through reflection");
        } catch (Exception error) {
            Logger.logInfoWithError(TAG, "listen phone state throws exception", error);
        }
    }

    public void addListener(CallStateListener listener) {
        synchronized (this.listeners) {
            // Duplicates, as decided by equals, are ignored.
            if (this.listeners.contains(listener)) {
                return;
            }
            this.listeners.add(listener);
        }
    }

    public void removeListener(CallStateListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public static PhoneStateMonitor getInstance() {
        if (instance == null) {
            instance = new PhoneStateMonitor();
            // The field is already assigned, so the instance is returned even if any lookup below
            // throws.
            Context context = AppState.getContext();

            try {
                TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                TelephonyGuard.listenPhoneState(phone, instance.primaryPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                // Initial states are read directly and do not notify listeners.
                instance.primaryCallState = phone.getCallState();

                // Two lookups for a second SIM run one after the other. If both find one, both
                // register the secondary listener, and the second lookup's state overwrites the
                // first.
                Object secondary = context.getSystemService("phone2");
                if (secondary != null) {
                    Logger.logInfo(TAG, "dual sim phone get by phone2");
                    if (secondary instanceof TelephonyManager) {
                        TelephonyManager mSecondaryPhone = (TelephonyManager) secondary;
                        TelephonyGuard.listenPhoneState(mSecondaryPhone, instance.secondaryPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        instance.secondaryCallState = mSecondaryPhone.getCallState();
                    } else {
                        instance.secondaryCallState = getCallStateByReflection(secondary);
                        listenByReflection(secondary, instance.secondaryPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                    }
                }

                secondary = null;
                try {
                    // getDeclaredMethod only sees methods declared on the runtime class itself,
                    // not inherited ones; any failure leaves secondary null.
                    Method getSecondaryPhoneMethod = phone.getClass().getDeclaredMethod("getSecondary");
                    secondary = getSecondaryPhoneMethod.invoke(phone);
                } catch (Exception error) {}
                if (secondary != null) {
                    Logger.logInfo(TAG, "dual sim phone get by getSecondary");
                    if (secondary instanceof TelephonyManager) {
                        TelephonyManager mSecondaryPhone = (TelephonyManager) secondary;
                        TelephonyGuard.listenPhoneState(mSecondaryPhone, instance.secondaryPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        instance.secondaryCallState = mSecondaryPhone.getCallState();
                    } else {
                        instance.secondaryCallState = getCallStateByReflection(secondary);
                        listenByReflection(secondary, instance.secondaryPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                    }
                }
            } catch (Exception error) {
                Logger.logErrorWithError(TAG, "get dual sim phone throws exception", error);
            }

            CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("phone state=").append(instance.primaryCallState).append(";"), instance.secondaryCallState, TAG);
        }
        return instance;
    }

    /**
     * Receives the combined state and the number given to the phone listener whose change
     * triggered it.
     */
    public interface CallStateListener {

        void onCallStateChanged2(int state, String phoneNumber);
    }

}
