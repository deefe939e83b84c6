package app.client.sdk.util;

/**
 * Text defaults of the SDK.
 */
public final class FileUtils {
    /** The default text a request carries where the caller gives none (the config pull's channel). */
    public static String sStrDefualt = "";
}
