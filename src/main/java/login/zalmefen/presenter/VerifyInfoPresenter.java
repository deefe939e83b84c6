/*
 * Presenter for the safe-question view. It holds the question list, the session key and a cached
 * copy of verify state 2.
 */
package login.zalmefen.presenter;

import app.zalmefen.state.OtherInfoState;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.view.SafeQuestionView;
import app.presenter.feedback.Feedback;
import app.login.pcs.LoginQuestionList;

public class VerifyInfoPresenter extends BaseLoginPresenter2<SafeQuestionView> {
    public LoginQuestionList verifyInfoItem;
    public String sessionKey;
    public OtherInfoState verifyStateCache;

    public VerifyInfoPresenter(SafeQuestionView mView, Feedback dialogUiHelper) {
        super(mView, dialogUiHelper);
        // Assumes state 2 is an OtherInfoState, so any other type throws ClassCastException; a
        // null state stays null.
        verifyStateCache = (OtherInfoState) VerifyManager.getInstance().getState(2);
    }
}
