// Stand-in for the Xiaomi push SDK's client state: the context it registers with and its argument
// check. No Mi push service runs here.
package app.push.event;

import android.content.Context;

public class MiPushClient {
    /** The application context registration runs with. */
    public static Context appContext;

    /** Fails on a missing registration argument, naming it. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("param " + name + " is not nullable");
        }
    }
}
