// Stand-in for app.adreport.AdEventReporter, the ad attribution reporter (ad callback SDK, served by no registry).
// No ad attribution server is reached here: events are logged, and the queue of stored events is kept for
// AdCallbackRunnable, which resends the reports an earlier run stored.
package app.adreport;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.AppState;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import platform.net.http.client.AdHttpClient;
import service.module.ModuleRegistry;

public final class AdEventReporter {
    public static final String TAG = "AdEventReporter";

    private static volatile AdEventReporter instance;

    public final Context context;

    public final List<AdEvent> pendingEvents = new ArrayList<>();

    /** Answers of the report posts. */
    public final Callback listener = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.w(TAG, "ad report failed: " + e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            Log.i(TAG, "ad report answered " + response.code());
            response.close();
        }
    };

    private AdEventReporter(Context context) {
        this.context = context;
        // The reporter brings its own http module, as callers look it up in the module registry.
        ModuleRegistry.register(AdHttpClient.class, new AdHttpClient(context));
    }

    public static AdEventReporter getInstance() {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter(AppState.getContext());
                }
            }
        }
        return instance;
    }

    public void report(int event, int appId, String extra, String extra2, long uid) {
        Log.i(TAG, "ad event " + event + ", app " + appId + ", uid " + uid);
    }

    public void reportWithLinkSource(int event, int appId, String extra, String extra2, long uid, String linkSource) {
        Log.i(TAG, "ad event " + event + ", app " + appId + ", uid " + uid + ", link source " + linkSource);
    }
}
