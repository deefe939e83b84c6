package app.logging;

import app.callbacks.RennoRexUtils;
import app.httpdns.UrlReplaceUtil;
import app.logupload.LogConfig;

/**
 * The log sender's view of the signed-in account: its uid and cookie go with each log upload, to
 * the report server's upload address.
 */
public class CookieProvider implements LogConfig {
    public static final class Holder {
        public static final CookieProvider INSTANCE = new CookieProvider();
    }

    public int getUid() {
        return RennoRexUtils.getUid();
    }

    public byte[] getCookie() {
        return RennoRexUtils.getCookie();
    }

    public String getUploadUrl() {
        return UrlReplaceUtil.getBackupUrl("https://report.example/logs/upload_log.php") + "?";
    }
}
