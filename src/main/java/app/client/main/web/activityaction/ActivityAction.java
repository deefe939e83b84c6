/*
 * Contract for one action run against an Activity, chosen by ActivityRouterImpl from an int code.
 */
package app.client.main.web.activityaction;

import android.app.Activity;

public interface ActivityAction {

    void perform(Activity activity);

}
