package app.upload.http;

import java.util.Map;

/**
 * Process-wide settings read at upload time. An empty uploadUrl selects the default endpoint plus
 * bucket.
 */
public class UploadConfig {

    public static String uploadUrl = "";
    public static String fallbackUrl = "";
    public static String bucket;
    public static Map<String, String> headers;

    /** Token endpoint for upload credentials; set by the host app like bucket. */
    public static String tokenUrl;
}
