/*
 * Fetches the advertising ID once and caches it in NetworkUtils2.advertisingId, doing nothing when
 * a value is already there.
 */
package q.y.a.splash;

import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.core.AppState;
import app.net.info.NetworkUtils2;

import sg.bigo.sdk.network.util.DeviceId;

public final class AdIdFetcher implements Runnable {

    @Override
    public void run() {
        if (!TextUtils.isEmpty(NetworkUtils2.advertisingId)) {
            return;
        }
        try {
            DeviceId.getDeviceId(AppState.getContext().getApplicationContext());
            // This Play services call blocks and must run off the main thread; any failure is
            // swallowed and leaves the field empty, so a later run tries again.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppState.getContext()
                    .getApplicationContext());
            if (advertisingIdInfo != null) {
                advertisingIdInfo.getId();
                NetworkUtils2.advertisingId = advertisingIdInfo.getId();
            }
        } catch (Throwable e) {
        }
    }
}
