/*
 * A no-argument callback that hides the remark activity's keyboard and then finishes the activity.
 */
package app.remark;

import kotlin.jvm.functions.Function0;

import com.draravik.contact.RemarkActivity;

public final class RemarkCloseAction implements Function0 {
    public final RemarkActivity activity;

    public RemarkCloseAction(RemarkActivity remarkActivity) {
        this.activity = remarkActivity;
    }

    @Override
    public final Object invoke() {
        // The keyboard is hidden first, while the activity is still running.
        activity.hideKeyboard();
        activity.finish();
        return null;
    }
}
