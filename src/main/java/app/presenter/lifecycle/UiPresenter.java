/*
 * Base for presenters driven by UI lifecycle callbacks: every callback is an empty hook except
 * onDestroy, which marks the presenter destroyed. The three-argument constructor registers the
 * presenter with a binder and keeps an optional Feedback.
 */
package app.presenter.lifecycle;

import androidx.annotation.Nullable;

import app.presenter.BasePresenter;
import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;
import app.presenter.feedback.UiLifeBinder;
import app.presenter.feedback.UiLifecycle;

public abstract class UiPresenter<T extends PresenterView>
        extends BasePresenter<T>
        implements UiLifecycle {

    public boolean destroyed = false;
    @Nullable
    public Feedback dialogHelper;

    public UiPresenter(T view) {
        super(view);
    }

    public UiPresenter(T view, Feedback dialogHelper, UiLifeBinder binder) {
        super(view);

        if (binder != null) {
            // The binder receives this before any subclass constructor has run, so an immediate
            // callback would see subclass fields still unset.
            binder.bindUiLifeListener(this);
        }
        // A null dialogHelper leaves the field null, so subclasses must check it before use.
        if (dialogHelper != null) {
            this.dialogHelper = dialogHelper;
        }
    }

    @Override
    public void onYYCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onVisible() {}

    @Override
    public void onHidden() {}
}
