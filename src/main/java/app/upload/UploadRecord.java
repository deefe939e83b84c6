package app.upload;

import java.util.Map;

/**
 * Supplies the body of the upload-token request the manager sends when it uses custom params
 * (UploadManager.paused); it is asked again for each request, so the params are always fresh.
 */
public interface UploadRecord {

    Map<String, String> getRequestParams();
}
