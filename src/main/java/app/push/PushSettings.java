package app.push;

/**
 * Push-side switches read when a vendor token is uploaded.
 */
public class PushSettings {
    /**
     * When set, tokens are uploaded under the second set of type codes (6, 7, 8, 33, 34 for the
     * platforms 1, 2, 3, 31, 32). Nothing in the app turns it on, so the plain codes are used.
     */
    public static boolean useAlternateTypes;
}
