// Stand-in for platform.net.http.client.AdHttpClient, the ad attribution reporter's http module (ad callback SDK,
// served by no registry). No ad server is reached here: a post is logged and the callback hears nothing.
package platform.net.http.client;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.RequestBody;
import service.module.BaseModule;
import service.module.ModuleConfig;

public final class AdHttpClient extends BaseModule<ModuleConfig> {

    public AdHttpClient(Context context) {
        super(context);
    }

    @Override
    public void onInit() {
    }

    public void post(String url, RequestBody body, Map<String, String> headers, Callback callback) {
        Log.i("AdHttpClient", "not sent (no ad server here): " + url);
    }
}
