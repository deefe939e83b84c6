package k0.a.x.h.util;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils2 {
    // True when the timestamp is unset or falls on the current calendar day.
    public static final boolean isSameDay(long timestamp) {
        if (timestamp == 0) {
            return true;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(timestamp));
        Calendar instance2 = Calendar.getInstance();
        // Fields 0, 1 and 6 are the Calendar era, year and day of year.
        return (instance2 != null && instance2.get(0) == instance.get(0) && instance2.get(1) == instance.get(1) && instance2.get(6) == instance.get(6)) ? true : false;
    }
}
