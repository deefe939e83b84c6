/*
 * Forwards upload outcome events as string maps to one static reporter. The reporter must also
 * implement FileUploadCallback, because it is cast to that type. While reporter is null, events
 * are dropped.
 */
package app.upload.http;

import java.util.HashMap;

import app.logging.FileUploadCallback;

public class UploadReporter {
    public static UploadReporter instance;
    public static Reporter reporter;

    public static synchronized UploadReporter getInstance() {
        if (instance == null) {
            instance = new UploadReporter();
        }
        return instance;
    }

    public interface Reporter {
    }

    /**
     * These events always carry an empty file_url, and custom_info is added only when non-empty.
     * fileSize arrives already formatted, e.g. "0" when nothing was zipped.
     */
    public void reportEvent(int channel, int result, String errorMsg,
                            long triggerTime, String fileSize, int retryTime, String customInfo) {
        if (reporter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("channel", String.valueOf(channel));
            map.put("response_code", String.valueOf(result));
            map.put("error_message", errorMsg);
            map.put("upload_trigger_time", String.valueOf(triggerTime));
            map.put("upload_file_size", fileSize);
            map.put("file_url","");
            map.put("retry_time", String.valueOf(retryTime));
            if (customInfo != null && !customInfo.isEmpty()) {
                map.put("custom_info", customInfo);
            }

            ((FileUploadCallback) reporter).onUploadResult(map);
        }
    }
}
