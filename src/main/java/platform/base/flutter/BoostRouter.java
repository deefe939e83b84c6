package platform.base.flutter;

import android.content.Context;
import android.os.Bundle;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import java.util.Map;

import app.bridge.FlutterRouter;

/**
 * Router FlutterBoost calls to open a page: the url is opened through FlutterRouter, with the
 * string form of each url parameter in the bundle.
 */
public final class BoostRouter implements INativeRouter {
    @Override
    public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
        Bundle bundle = null;
        if (urlParams != null) {
            bundle = new Bundle();
            for (Map.Entry<String, Object> entry : urlParams.entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        FlutterRouter.openPage(url, bundle);
    }
}
