/*
 * Contract for turning an int code into work performed on an Activity.
 */
package app.client.main.web.activityaction;

import android.app.Activity;

public interface ActivityRouter {

    void route(Activity activity, int action);
}
