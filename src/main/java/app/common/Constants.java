package app.common;

public final class Constants {
    /**
     * Boxed Integer, so comparing it with == to another Integer compares references.
     */
    public static final Integer APP_ID = 2779;
}
