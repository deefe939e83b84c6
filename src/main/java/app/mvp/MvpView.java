package app.mvp;

import app.presenter.PresenterView;

/**
 * View side of the safe-verify presenters; the presenters take any PresenterView.
 */
public interface MvpView extends PresenterView {
}
