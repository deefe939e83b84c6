package app.profile.contract;

import app.presenter.PresenterView;
import framework.core.mvp.base.view.BaseView;

/**
 * View contract for contact pages. The page id is used in gift and report calls.
 */
public interface ContactView extends PresenterView, BaseView {
    String getPageId();
}
