/*
 * Lifecycle callbacks a screen drives on the UI thread; UiPresenter gives each an empty default
 * and CompositePresenter forwards most of them to its children.
 */
package app.presenter.feedback;

import androidx.annotation.UiThread;

/**
 * 供于Activity或Fragment生命周期方法调用(@See {@link UiLifeBinder})
 */
public interface UiLifecycle {

    @UiThread
    void onCreate();

    @UiThread
    void onVisible();

    @UiThread
    void onHidden();

    @UiThread
    void onResume();

    @UiThread
    void onPause();

    @UiThread
    void onStart();

    @UiThread
    void onStop();

    @UiThread
    void onDestroy();

    @UiThread
    void onYYCreate();

}
