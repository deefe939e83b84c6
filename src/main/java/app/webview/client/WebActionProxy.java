/*
 * Lets web code act on its host: close it, show or hide a progress message, get the Activity and
 * check it, and remove a lifecycle observer.
 */
package app.webview.client;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

@kotlin.Metadata
public interface WebActionProxy {
    void close();

    void dismissProcessProgress();

    Activity getHostActivity();

    boolean isHostActivityValid();

    boolean removeLifeObsever(LifecycleObserver observer);

    void setMessageAndShowProgress(String str);
}
