package app.audio.route;

import android.content.Context;

import app.core.AppState;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.room.pkstat.RoomStatManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WelcomeTipHelper {
    /**
     * Marks ear monitoring as used in the current room stat only when the ear-return preference is
     * on and a wired or Bluetooth output is connected. In every other case it does nothing.
     */
    public static final void showWelcomeTipIfNeeded() {
        ConfigEntry configEntry = Preferences.deviceIdProvider;
        if (Preferences.StatPrefHolder.instance.earReturnEffect.get()) {
            Context context = AppState.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext()");
            Intrinsics.checkNotNullParameter(context, "ctx");
            boolean audioDeviceConnected = false;
            // Either kind of connected output is enough; the wired check runs first, so the
            // Bluetooth check is skipped when wired is on.
            if (AudioOutputUtilKt.isWiredAudioOn(context) || AudioOutputUtilKt.isBluetoothAudioOn(context)) {
                audioDeviceConnected = true;
            }
            if (audioDeviceConnected) {
                RoomStatManager.getInstance().currentStat.markEarMonitorUsed();
            }
        }
    }
}
