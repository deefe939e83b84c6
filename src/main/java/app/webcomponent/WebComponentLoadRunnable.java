/*
 * A task that builds a page url and loads it, but only while the callback's owning activity is
 * alive and still has its web component. A non-empty path is appended to the callback's url
 * together with the request uid. An empty or null path shows a toast and leaves the url unchanged.
 * The chosen url is stored in the owner's init params before loading.
 */
package app.webcomponent;

import android.text.TextUtils;

import com.draravik.webcomponent.WebComponentActivity.WebLoadCallback;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.media.transfer.WebJsUtils;

public class WebComponentLoadRunnable implements Runnable {
    public final WebLoadCallback component;
    public final String path;
    public final int reqUid;

    public WebComponentLoadRunnable(WebLoadCallback loadCallback, String path, int reqUid) {
        this.component = loadCallback;
        this.path = path;
        this.reqUid = reqUid;
    }

    @Override
    public void run() {
        // If the owner is finishing or its web component is null, nothing is stored or loaded.
        if (!this.component.owner().isFinishedOrFinishing() && this.component.owner().mWebComponent != null) {
            String url = this.component.url;
            if (!TextUtils.isEmpty(this.path)) {
                url = WebJsUtils.appendUrlParams(this.component.url, this.path, this.reqUid);
            } else {
                HelloToast.showToast(R.string.b7r, 0);
            }
            this.component.owner().mHelloWebInitParams.setUrl(url);
            this.component.owner().loadUrl(url);
        }
    }
}
