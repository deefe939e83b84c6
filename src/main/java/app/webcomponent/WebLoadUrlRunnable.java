/*
 * A task that loads a url into the held web activity, but only while the activity is alive and its
 * light web component exists. It starts from the callback's url and, when the path is non-empty,
 * appends the path and request uid. Otherwise it shows a delayed toast and keeps the base url. The
 * url is recorded in the init params when they exist, then loaded.
 */
package app.webcomponent;

import android.text.TextUtils;

import com.draravik.webcomponent.WebBigoComponentActivity;
import com.draravik.webcomponent.WebBigoComponentActivity.AuthTokenCallback;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.webcomponent.HelloWebInitParams;

import dora.voice.changer.R;

import app.media.transfer.WebJsUtils;

public final class WebLoadUrlRunnable implements Runnable {
    public final WebBigoComponentActivity activity;
    public final AuthTokenCallback callback;
    public final String path;
    public final int reqUid;

    public WebLoadUrlRunnable(WebBigoComponentActivity webBigoComponentActivity, AuthTokenCallback authTokenCallback, String path, int reqUid) {
        this.activity = webBigoComponentActivity;
        this.callback = authTokenCallback;
        this.path = path;
        this.reqUid = reqUid;
    }

    @Override
    public final void run() {
        // Skipping here avoids touching an activity that is finishing or has no light web
        // component.
        if (!activity.isFinishedOrFinishing() && activity.lightWebComponent != null) {
            String url = callback.url;
            if (!TextUtils.isEmpty(path)) {
                url = WebJsUtils.appendUrlParams(callback.url, path, reqUid);
            } else {
                HelloToast.showResToastDelayedDefault(R.string.b7r, 0, 0L, 4);
            }
            HelloWebInitParams params = activity.mHelloWebInitParams;
            // Init params may be null; the url is still loaded when they are.
            if (params != null) {
                params.setUrl(url);
            }
            activity.loadUrl(url);
        }
    }
}
