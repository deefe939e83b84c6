package com.yy.huanju.widget.recyclerview;

import androidx.viewbinding.ViewBinding;

import app.lifecycle.dispose.DisposableContainer;
import app.list.adapter.BindingViewHolder;

/**
 * Binding row holder whose LiveData observers live as long as one bind: binders add each
 * observation to getCompositeDisposable() and call clearObserver() before rebinding or on recycle.
 */
public class LiveDataBindingViewHolder<T extends ViewBinding> extends BindingViewHolder<T> {
    private final DisposableContainer compositeDisposable = new DisposableContainer();

    public LiveDataBindingViewHolder(T binding) {
        super(binding);
    }

    public final DisposableContainer getCompositeDisposable() {
        return compositeDisposable;
    }

    /** Removes every observer added since the last clear; the holder stays usable. */
    public final void clearObserver() {
        compositeDisposable.disposeAndReset();
    }
}
