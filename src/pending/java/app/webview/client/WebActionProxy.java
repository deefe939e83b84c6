package app.webview.client;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

@b0.c
public interface WebActionProxy {
    void close();

    void dismissProcessProgress();

    Activity getHostActivity();

    boolean isHostActivityValid();

    boolean removeLifeObsever(LifecycleObserver observer);

    void setMessageAndShowProgress(String str);
}
