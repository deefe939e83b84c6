package app.upload.http;

import java.util.Map;

/**
 * The returned map gives header names to values for one upload.
 */
public interface UploadRecord {
    /**
     * get special headers for upload
     * @return http request headers
     */
    Map<String, String> getHeaders();
}
