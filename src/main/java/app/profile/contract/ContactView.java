/*
 * Presenter view with a lifecycle that also supplies the page id used for gift sends and reports.
 */
package app.profile.contract;

import app.presenter.PresenterView;
import service.lifecycle.LifecycleHolder;

public interface ContactView extends PresenterView, LifecycleHolder {
    String getPageId();
}
