/*
 * Adds one-shot data loading to UiPresenter: while started, the presenter listens for
 * connection-state changes, and state 2 triggers loadIfReady. Subclasses implement startLoadData
 * and must call super in lifecycle overrides so the listener is added in onStart and removed in
 * onStop.
 */
package app.presenter.lifecycle;

import androidx.annotation.CallSuper;

import java.util.concurrent.atomic.AtomicInteger;

import app.login.YYGlobals;
import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;
import app.presenter.feedback.UiLifeBinder;
import app.threading.SdkHelper;

import net.renvatec.listener.LinkdConnListener;

public abstract class LifecyclePresenter<T extends PresenterView>
        extends UiPresenter<T> implements LinkdConnListener {

    public abstract boolean startLoadData();

    /**
     * 0 means no load has started; a true return from startLoadData sets it to 1, and this class
     * never sets it back.
     */
    public AtomicInteger loadState = new AtomicInteger(0); // 请求状态

    @CallSuper
    @Override
    public void onYYCreate() {
    }

    @CallSuper
    @Override
    public void onResume() {
    }

    @CallSuper
    @Override
    public void onPause() {
    }

    @CallSuper
    @Override
    public void onDestroy() {
        destroyed = true;
    }

    @CallSuper
    @Override
    public void onStart() {
        YYGlobals.linkdClient.addListener(this);
    }

    @CallSuper
    @Override
    public void onStop() {
        SdkHelper.unregisterListener(this);
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onHidden() {
    }

    public LifecyclePresenter(T view) {
        super(view);
    }

    public LifecyclePresenter(T view, Feedback dialogHelper,
                              UiLifeBinder uiLifeBinder) {
        super(view, dialogHelper, uiLifeBinder);
    }

    @Override
    public void onLinkdConnStat(int i) {
        if (i == 2) {
            loadIfReady();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int verified, byte[] cookie) {}

    public final void loadIfReady() {
        if (destroyed) {
            return;
        }

        // The checks short-circuit, so startLoadData runs only when the state is 0 and the user is
        // logged in; a false return leaves the state at 0, so a later state-2 event retries.
        if (loadState.get() == 0 && SdkHelper.isLoggedIn() && startLoadData()) {
            loadState.set(1);
        }
    }
}
