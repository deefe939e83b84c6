package app.startup;

import java.util.Map;

import app.livestats.StatisManager;
import app.logging.FileUploadCallback;

/**
 * Hears the result of each log-file upload (channel, response_code, error_message, trigger time,
 * file size, file_url, retry_time) and reports it as one stat event.
 */
public final class UploadCallback implements FileUploadCallback {
    @Override
    public void onUploadResult(Map<String, String> result) {
        StatisManager.instance.reportEvent("0501075", result);
    }
}
