/*
 * Refreshes the verify item view on resume. When no progress dialog is showing, it reads verify
 * state 4 and state values 4 and 3 from VerifyManager and passes them to the view as the enabled
 * flag, status and remaining time.
 */
package login.zalmefen.presenter;

import app.zalmefen.state.VerifyManager;
import app.zalmefen.state.VerifyState;
import app.zalmefen.view.VerifyItemView;
import app.presenter.feedback.Feedback;

public class ItemStatusPresenter extends LoginBasePresenter<VerifyItemView>{
    public ItemStatusPresenter(VerifyItemView view, Feedback feedbackView ) {
        super(view, feedbackView, null);
    }

    @Override
    public void onResume() {
        // A null dialogHelper counts as no dialog showing, so the refresh still runs.
        if(dialogHelper==null || !dialogHelper.isProgressDlgShowing()){
            VerifyState state = VerifyManager.getInstance().getState(4);
            // Enabled defaults to true when state 4 is absent.
            boolean enabled = true;

            if(state != null){
                enabled = state.enabled;
            }
            int status = VerifyManager.getInstance().getStateValue(4);
            int remainTime = VerifyManager.getInstance().getStateValue(3);
            if(mView != null){
                mView.updateItemStatus(enabled, status, remainTime);
            }
        }
    }
}
