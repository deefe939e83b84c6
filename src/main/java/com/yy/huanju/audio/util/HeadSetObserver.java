/*
 * Turns system broadcasts about Bluetooth headset connections and wired headset plugging into
 * calls on one shared listener. The static receiver reads the action and its state extra, then
 * calls headSetListener with two booleans. The first says whether a headset output is still
 * available after the event. The second is true for a Bluetooth event and false for a wired one.
 * Any event that arrives while headSetListener is null is dropped.
 */
package com.yy.huanju.audio.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.audio.route.AudioOutputUtilKt;

public final class HeadSetObserver {
    public static final HeadSetObserver INSTANCE = null;
    /**
     * Read fresh on every broadcast, so a new listener takes effect from the next event. Set it to
     * null to stop callbacks.
     */
    public static Function2<? super Boolean, ? super Boolean, Unit> headSetListener;
    public static final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null context or intent ends the call with no callback, since the audio-route
            // checks below need the context.
            if (context != null && intent != null) {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (Intrinsics.areEqual("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED", action)) {
                    // State 0 is disconnected and 2 is connected in the Bluetooth profile
                    // constants. Intermediate states such as connecting or disconnecting fall
                    // through with no callback.
                    int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                    if (intExtra == 0) {
                        Function2<? super Boolean, ? super Boolean, Unit> listener = HeadSetObserver.headSetListener;
                        if (listener != null) {
                            // Once Bluetooth drops, a headset remains only if wired audio is on,
                            // so that status becomes the first argument.
                            listener.invoke(Boolean.valueOf(AudioOutputUtilKt.isWiredAudioOn(context)), true);
                        }
                    } else if (intExtra == 2) {
                        Function2<? super Boolean, ? super Boolean, Unit> listener = HeadSetObserver.headSetListener;
                        if (listener != null) {
                            listener.invoke(true, true);
                        }
                    }
                } else if (Intrinsics.areEqual("android.intent.action.HEADSET_PLUG", action)) {
                    // State 0 means unplugged and 1 plugged. An intent without the extra defaults
                    // to 0 and is handled as an unplug.
                    int intExtra = intent.getIntExtra("state", 0);
                    if (intExtra == 0) {
                        Function2<? super Boolean, ? super Boolean, Unit> listener = HeadSetObserver.headSetListener;
                        if (listener != null) {
                            // Mirrors the Bluetooth case: after the wired headset is removed, a
                            // headset remains only if Bluetooth audio is on.
                            listener.invoke(Boolean.valueOf(AudioOutputUtilKt.isBluetoothAudioOn(context)), false);
                        }
                    } else if (intExtra == 1) {
                        Function2<? super Boolean, ? super Boolean, Unit> listener = HeadSetObserver.headSetListener;
                        if (listener != null) {
                            listener.invoke(true, false);
                        }
                    }
                }
            }
        }
    };
}
