package app;

/**
 * App-wide constants.
 */
public final class AppConstants {
    /** Frame drawn around the partner (CP) avatar on the mini contact card (CP images live under static.example/res). */
    public static final String cpFrameUrl = "https://static.example/res/cp_frame.png";
}
