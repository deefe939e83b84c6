/*
 * Maps an int action code to a newly created ActivityAction and runs it at once on the given
 * Activity.
 */
package app.client.main.web.activityaction;

import android.app.Activity;

public class ActivityRouterImpl implements ActivityRouter {

    @Override
    public void route(Activity activity, int action) {
        ActivityAction activityAction;
        // Code 1 reloads the noble level and 2 sets result 10001. Any other value, zero and
        // negatives included, falls to the no-op action.
        switch (action) {
            case 1:
                activityAction = new NobleLevelRefreshAction();
                break;
            case 2:
                activityAction = new SetResultOkAction();
                break;
            default:
                activityAction = new NoopActivityAction();
                break;
        }
        activityAction.perform(activity);
    }
}
