/*
 * Sets result code 10001 on the Activity; a null Activity is skipped without error.
 */
package app.client.main.web.activityaction;

import android.app.Activity;

public class SetResultOkAction implements ActivityAction {

    @Override
    public void perform(Activity activity) {
        if (activity != null) {
            activity.setResult(10001);
        }
    }
}
