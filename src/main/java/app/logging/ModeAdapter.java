package app.logging;

import java.util.HashMap;

import app.livestats.StatisManager;
import app.logupload.UploadListener;

/**
 * Listens to every log upload: a failed upload is logged and reported to the statistics.
 */
public class ModeAdapter implements UploadListener {
    public static final class PopupOwner {
        public static final ModeAdapter INSTANCE = new ModeAdapter();
    }

    public void onFailure(int code, int logType, String message, Throwable throwable) {
        Logger.error("log_uploader", "upload failed, type:" + logType + " code:" + code + " " + message, throwable);
        HashMap<String, String> map = new HashMap<>();
        map.put("success", "0");
        map.put("resultCode", String.valueOf(code));
        map.put("result", String.valueOf(message));
        StatisManager.instance.reportEvent("", map);
    }
}
