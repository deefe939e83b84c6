// Stand-in for the activity list of the app's build of the xCrash crash library (the activities still alive, which a
// crash handler finishes); ActivityMonitorCallbacks keeps it.
package crashlib;

import android.app.Activity;

import java.util.LinkedList;

public final class ActivityMonitor {
    public static final ActivityMonitor INSTANCE = new ActivityMonitor();

    public LinkedList<Activity> activities;

    private ActivityMonitor() {
    }
}
