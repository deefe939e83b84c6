/*
 * Holds shared parameter-type arrays and reusable argument arrays for reflective calls, such as
 * one taking an int and a Notification.
 */
package app.reflect;

import android.app.Notification;

import java.util.concurrent.TimeUnit;

public class ReflectArgs {
    static {
        // The computed value is discarded; the call only runs once, at class load.
        TimeUnit.MINUTES.toMillis(5L);
    }

    public static final Class<?>[] BOOLEAN_ARG_TYPES = {Boolean.TYPE};
    public static final Class<?>[] INT_NOTIFICATION_ARG_TYPES = {Integer.TYPE, Notification.class};
    public static final Class<?>[] BOOLEAN_ARG_TYPES_COPY = {Boolean.TYPE};
    /**
     * These argument arrays are mutable statics shared by all users, so set slots persist between
     * uses.
     */
    public static Object[] SINGLE_ARG_VALUES = new Object[1];
    public static Object[] PAIR_ARG_VALUES = new Object[2];
    public static Object[] SINGLE_ARG_VALUES_2 = new Object[1];
}
