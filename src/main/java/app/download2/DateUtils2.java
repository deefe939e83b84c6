package app.download2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers: calendar fields, day checks, packed birthdays and display formats. All
 * times are epoch milliseconds in the device time zone.
 */
public final class DateUtils2 {

    /** A date pattern with one SimpleDateFormat per thread. */
    public static final class ThreadLocalDateFormat {
        public final String pattern;
        private final DateFormatThreadLocal formats;

        public ThreadLocalDateFormat(String pattern) {
            this.pattern = pattern;
            this.formats = new DateFormatThreadLocal(this);
        }

        public SimpleDateFormat get() {
            return formats.get();
        }
    }

    public static final ThreadLocalDateFormat mFormat1 = new ThreadLocalDateFormat("yyyy/MM/dd");
    /** Names files after the moment they are written, e.g. 20240214_093005. */
    public static final ThreadLocalDateFormat fileNameFormat = new ThreadLocalDateFormat("yyyyMMdd_HHmmss");

    private DateUtils2() {
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static int getYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    /** 1 for January. */
    public static int getMonthOfYear(long millis) {
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    /** Start of the calendar's day, in epoch milliseconds. */
    public static long truncateToDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    public static long todayStart() {
        return truncateToDay(Calendar.getInstance());
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether the time falls on today. */
    public static boolean isSameDay(long millis) {
        return isSameDay(calendar(millis), Calendar.getInstance());
    }

    /**
     * Packs a date the way birthdays are stored: year above bit 9, month (1 to 12) in bits 5 to 8,
     * day in the low 5 bits. 2000-03-15 gives (2000 shl 9) or (3 shl 5) or 15.
     */
    public static int packDate(int year, int month, int day) {
        return (year << 9) | (month << 5) | day;
    }

    /** Full years from a packed birthday to today; 0 for an unset (non-positive) birthday. */
    public static int getAgeFromBirthday(int birthday) {
        if (birthday <= 0) {
            return 0;
        }
        int year = (birthday >> 9) & 0x3fff;
        int month = (birthday >> 5) & 0xf;
        int day = birthday & 0x1f;
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** The age as shown next to a name; an unknown (non-positive) age shows nothing. */
    public static String formatAge(int age) {
        return age > 0 ? String.valueOf(age) : "";
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(Date date, DateFormat format) {
        return format.format(date);
    }

    /** e.g. 2024.02.14 */
    public static String formatDotDate(long millis) {
        return formatTime(millis, "yyyy.MM.dd");
    }

    /** e.g. 2024-02-14 */
    public static String formatDay(long millis) {
        return formatTime(millis, "yyyy-MM-dd");
    }

    /** e.g. 2024-02-14 09:30 */
    public static String formatTimestamp(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm");
    }

    /** Today gives the time only (09:30), this year month and day (02-14 09:30), else the full date. */
    public static String formatSmartDate(long millis) {
        Calendar then = calendar(millis);
        Calendar now = Calendar.getInstance();
        if (isSameDay(then, now)) {
            return formatTime(millis, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return formatTime(millis, "MM-dd HH:mm");
        }
        return formatTime(millis, "yyyy-MM-dd");
    }

    /** A span as HH:mm:ss, hours not capped at 24; a negative span shows as 00:00:00. */
    public static String formatDuration(long millis) {
        return formatDuration(millis, true);
    }

    /** As formatDuration(long), but without the hours field for spans under an hour when showHours is false. */
    public static String formatDuration(long millis, boolean showHours) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (!showHours && hours == 0) {
            return String.format(Locale.US, "%02d:%02d", minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * A length as minutes and seconds marked with ' and ", e.g. 3'05"; padMinutes writes the
     * minutes with two digits (03'05").
     */
    public static String getMinuteSecondFormatTimeNoColon(long millis, boolean padMinutes) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, padMinutes ? "%02d'%02d\"" : "%d'%02d\"", seconds / 60, seconds % 60);
    }

    private static final String[] ZODIAC_NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** Per month (1-12), the day on which the next sign begins. */
    private static final int[] ZODIAC_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * The star sign of a birthday (month 1-12, day); the names end in "座", which the profile
     * header drops. An unknown month gives "".
     */
    public static String getZodiac(android.content.Context context, int month, int day) {
        if (month < 1 || month > 12) {
            return "";
        }
        int index = day < ZODIAC_START_DAYS[month - 1] ? month - 1 : month;
        return ZODIAC_NAMES[index % 12];
    }
}
