/*
 * Tells the presenter's view that its account logged out, and does nothing when the view is gone.
 * bindContactInfo queues it on the UI thread for a contact whose report is 3.
 */
package app.profile.contract;

import app.core.client.contactinfo.display.action.ContactInfoView;

public final class LogoutRunnable implements Runnable {
    public final /* synthetic */ ContactCommonPresenter presenter;

    public LogoutRunnable(ContactCommonPresenter contactCommonPresenter) {
        this.presenter = contactCommonPresenter;
    }

    @Override
    public final void run() {
        ContactCommonPresenter contactCommonPresenter = this.presenter;
        ContactInfoView view = (ContactInfoView) contactCommonPresenter.mView;
        if (view != null) {
            view.onAccountLogout();
        }
    }
}
