// Stand-in for com.idlefish.flutterboost.interfaces.INativeRouter (flutter_boost 1.x, served by no registry): the router
// the application gives FlutterBoost for opening pages.
package com.idlefish.flutterboost.interfaces;

import android.content.Context;

import java.util.Map;

public interface INativeRouter {
    void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts);
}
