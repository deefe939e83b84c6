package app.common;

public final class Constants {
    /**
     * Boxed Integer, so comparing it with == to another Integer compares references.
     */
    public static final Integer APP_ID = 2779;

    /** Log tag of the anti-fraud SDK (SolriLinManager); the SDK's helpers log as "SolriLinUtil". */
    public static final String TAG = "SolriLinUtil";
}
