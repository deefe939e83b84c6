/*
 * Base type for one deep link target. Subclasses supply the key matched against a link host and
 * the handle routine. They may set failure or handled, which stay on the instance after handle
 * returns. dispatchIntent hands an intent to MainActivity's own handling when the current activity
 * is a MainActivity, and otherwise starts a new activity.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.MainActivity;

public abstract class DeepLinkHandler {
    /**
     * Null until setFailure is called; each call replaces the previous value, so only the last
     * failure is kept.
     */
    public DeepLinkFailure failure;
    public boolean handled;

    public abstract void handle(Activity activity, Uri uri, Bundle bundle);

    public abstract String getKey();

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isInterceptable() {
        return false;
    }

    public final void setFailure(int reasonCode, String key, String value) {
        this.failure = new DeepLinkFailure(reasonCode, key, value);
    }

    public final void dispatchIntent(Activity activity, Intent intent) {
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity == null) {
            activity.startActivity(intent);
            return;
        }
        mainActivity.handleIntent(intent, null);
    }
}
