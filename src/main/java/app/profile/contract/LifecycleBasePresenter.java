/*
 * Presenter base that, when its view and that view's lifecycle are both non-null, binds a
 * PresenterCanceller for itself to that lifecycle at construction. With a null view or lifecycle,
 * no binding is made. It is also a Plugin, the type that getPresenter looks up.
 */
package app.profile.contract;

import androidx.lifecycle.Lifecycle;

import app.presenter.BasePresenter;
import app.presenter.PresenterCanceller;
import app.lifecycle.binding.MainLifecycleKt;
import service.plugin.Plugin;

public class LifecycleBasePresenter<V extends ContactView> extends BasePresenter<V> implements Plugin {
    public LifecycleBasePresenter(V v) {
        super(v);
        if (v != null) {
            Lifecycle lifecycle = v.getLifecycle();
            if (lifecycle != null) {
                // binds this presenter to the view's lifecycle (default-argument call)
                MainLifecycleKt.bindLifeCycle$default(new PresenterCanceller<>(this), lifecycle, null, 2);
            }
        }
    }
}
