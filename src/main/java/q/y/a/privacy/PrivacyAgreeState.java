package q.y.a.privacy;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core.DataConsumer;

/**
 * Handles the buttons of the privacy dialog for one consent type: agreeing records the consent,
 * declining closes the activity, since nothing may run without consent.
 */
public final class PrivacyAgreeState implements DataConsumer<Integer> {
    public final int type;
    public final BaseActivity<?> activity;

    public PrivacyAgreeState(int type, BaseActivity<?> activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Integer click) {
        if (click == PrivacyWebDialog.CLICK_OK) {
            PrivacyUtils.agree(this.type);
        } else if (click == PrivacyWebDialog.CLICK_CANCEL) {
            this.activity.finish();
        }
    }
}
