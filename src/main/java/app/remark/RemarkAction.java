/*
 * A no-argument callback that calls the remark activity's hideKeyboardAndSave method when invoked
 * and returns null as Function0 requires.
 */
package app.remark;

import kotlin.jvm.functions.Function0;

import com.draravik.contact.RemarkActivity;

public final class RemarkAction implements Function0 {
    public final RemarkActivity activity;

    public RemarkAction(RemarkActivity remarkActivity) {
        this.activity = remarkActivity;
    }

    @Override
    public final Object invoke() {
        activity.hideKeyboardAndSave();
        return null;
    }
}
