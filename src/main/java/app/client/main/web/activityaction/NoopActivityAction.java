/*
 * Fallback for unmapped codes; perform does nothing, so a null Activity is accepted.
 */
package app.client.main.web.activityaction;

import android.app.Activity;

public class NoopActivityAction implements ActivityAction {

    @Override
    public void perform(Activity activity) {

    }
}
