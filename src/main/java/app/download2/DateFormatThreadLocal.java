/*
 * Gives each thread its own SimpleDateFormat, built lazily from the wrapped format's pattern,
 * because SimpleDateFormat is not thread-safe.
 */
package app.download2;

import java.text.SimpleDateFormat;

public class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    public final DateUtils2.ThreadLocalDateFormat dateFormat;

    public DateFormatThreadLocal(DateUtils2.ThreadLocalDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat(this.dateFormat.pattern);
    }
}
