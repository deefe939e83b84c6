/*
 * Holds a static binder to PribeZoService, together with the ServiceConnection that sets and
 * clears it. Bind using connection. service stays null until a PribeZoBinder arrives, and returns
 * to null on disconnect.
 */
package drabelor.window;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.logging.Logger;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.pribezo.utils.PribeZoService;

@Metadata
public final class DrabeLorServiceUtils {
    /**
     * Shared static. Check it for null before use: it is null before connecting and after
     * disconnecting.
     */
    public static PribeZoService.PribeZoBinder service;
    public static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Intrinsics.checkNotNullParameter(componentName, "name");
            Intrinsics.checkNotNullParameter(iBinder, "service");
            // A binder of any other type is ignored, and service keeps its previous value.
            if (iBinder instanceof PribeZoService.PribeZoBinder) {
                DrabeLorServiceUtils.service = (PribeZoService.PribeZoBinder) iBinder;
            }
            Logger.e("DrabeLorServiceUtils", "onServiceConnected-Start");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Intrinsics.checkNotNullParameter(componentName, "name");
            // Cleared when the connection is lost, so later callers see null instead of a dead
            // binder.
            DrabeLorServiceUtils.service = null;
            Logger.e("DrabeLorServiceUtils", "onServiceDisconnected");
        }
    };
}
