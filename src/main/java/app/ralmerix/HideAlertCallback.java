package app.ralmerix;

import app.presenter.feedback.Feedback;

/**
 * A no-argument callback that hides the presenter's alert through its Feedback helper when the
 * presenter has one, and returns null.
 */
public final class HideAlertCallback implements kotlin.jvm.functions.Function0 {

    public final FootprintPresenter presenter;

    @Override
    public final Object invoke() {
        Feedback dialogHelper = presenter.dialogHelper;
        if (dialogHelper != null) {
            dialogHelper.hideAlert();
        }
        return null;
    }

    public HideAlertCallback(FootprintPresenter presenter) {
        this.presenter = presenter;
    }
}
