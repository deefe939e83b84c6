package app.logging;

import java.util.Map;

/** Hears the result of each file upload as stat fields (channel, response_code, error_message ...). */
public interface FileUploadCallback {
    void onUploadResult(Map<String, String> result);
}
