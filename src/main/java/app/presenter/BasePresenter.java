/*
 * Stores the view a presenter works against in the public, nullable mView; a canceller may later
 * clear it, so read it with a null check.
 */
package app.presenter;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

/**
 * 这个类作为presenter的基础类，目前只包括保存View，以及保证{@link #mView} 在主线程中初始化。
 *
 * @param <T> presenter要绑定的view
 */
public abstract class BasePresenter<T extends PresenterView> {

    @Nullable
    public T mView;

    @UiThread
    public BasePresenter(T view) {
        this.mView = view;
    }
}
