/*
 * Global mutable map from activity class to an Activity instance, iterated in insertion order.
 */
package q.y.a.n1.lockscreen;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ActivityRegistry {
    public static HashMap<Class<?>, Activity> activityMap = new LinkedHashMap();
}
