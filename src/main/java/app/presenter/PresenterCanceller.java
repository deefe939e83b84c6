/*
 * Adapts a presenter to Cancellable: cancel drops the presenter's view reference, so later view
 * calls find null while the presenter itself is left untouched.
 */
package app.presenter;

import app.lifecycle.binding.Cancellable;

public final class PresenterCanceller<T extends BasePresenter<?>> implements Cancellable {

    public final T presenter;

    public PresenterCanceller(T p) {
        this.presenter = p;
    }

    @Override
    public void cancel() {
        this.presenter.mView = null;
    }
}
