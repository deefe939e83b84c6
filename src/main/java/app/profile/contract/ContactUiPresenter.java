/*
 * Holds the Feedback given at construction and returns it unchanged from getFeedback as its
 * ComponentProvider.
 */
package app.profile.contract;

import app.presenter.feedback.Feedback;

public final class ContactUiPresenter implements ComponentProvider {
    public final Feedback mIBaseUi;

    public ContactUiPresenter(Feedback mIBaseUi) {
        this.mIBaseUi = mIBaseUi;
    }

    @Override
    public Feedback getFeedback() {
        return this.mIBaseUi;
    }
}
