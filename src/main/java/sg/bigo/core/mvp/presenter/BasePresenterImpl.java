/*
 * Base presenter that takes its view's lifecycle, registers itself as an observer on construction
 * and forwards every lifecycle event to an empty hook. It collects Rx subscriptions in
 * mSubscription, and on destroy it unsubscribes them and releases the view.
 */
package sg.bigo.core.mvp.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import rx.subscriptions.CompositeSubscription;

import service.facet.Facet;
import service.lifecycle.LifecycleHolder;
import service.plugin.Plugin;

import sg.bigo.core.lifecycle.LifecycleComponent;

public abstract class BasePresenterImpl<T extends LifecycleHolder, M extends Facet> extends LifecycleComponent implements Plugin {

    @Nullable
    public T mView;
    @Nullable
    public M mProxy;
    @NonNull
    public CompositeSubscription mSubscription;

    public BasePresenterImpl(@NonNull T view) {
        super(view.getLifecycle());
        mView = view;
        mSubscription = new CompositeSubscription();
        // Registering inside the constructor means events can reach the hooks before a subclass
        // constructor finishes; a LifecycleRegistry already past some states replays those events
        // during addObserver.
        addLifeCycle();
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Subclasses that override this must call super to release the subscriptions and the view.
     * Unsubscribing is skipped when the composite is empty or already unsubscribed.
     */
    public void onDestroy() {
        if (!mSubscription.isUnsubscribed() && mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        super.onStateChanged(owner, event);
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
        }
    }
}
