/*
 * Runnable that passes a resolved deep link string and its activity to DeepLinkRouter.dispatch
 * when run, with null as the third argument. This lets AppLinkHandler post the dispatch to the UI
 * thread.
 */
package app.deeplink.handler;

import android.app.Activity;

import deeplink.DeepLinkRouter;

public final class DeepLinkRunnable implements Runnable {
    public final Activity activity;
    public final String link;

    public DeepLinkRunnable(Activity activity, String deepLink) {
        this.activity = activity;
        this.link = deepLink;
    }

    @Override
    public final void run() {
        DeepLinkRouter.dispatch(this.activity, this.link, null);
    }
}
