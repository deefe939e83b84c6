/*
 * Runs after a token request for a media upload and receives that request's integer result. A
 * result of 0 starts the real upload with the captured file, md5, business type, compression flag,
 * start time and app id. Any other result is reported to the listener and to upload statistics.
 */
package app.httpdns;

import android.os.SystemClock;

import com.yy.sdk.http.stat.UploadResourceStat;

import java.io.File;

import kotlin.jvm.functions.Function1;
import app.httpdns.service.UploadCallback;

public final class FileUploadCallback implements Function1 {
    public final int $appId;
    public final int $bizType;
    public final boolean $compress;
    public final File $file;
    public final String $md5;
    public final UploadCallback $listener;
    public final long $startTime;

    public FileUploadCallback(File file, String md5, UploadCallback uploadCallback, int bizType, boolean compress, long startTime, int appId) {
        this.$file = file;
        this.$md5 = md5;
        this.$listener = uploadCallback;
        this.$bizType = bizType;
        this.$compress = compress;
        this.$startTime = startTime;
        this.$appId = appId;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an Integer; null or another type throws.
        int intValue = ((Integer) obj).intValue();
        if (intValue == 0) {
            HttpUploader.uploadMediaFileImpl(this.$file, this.$md5, this.$listener, this.$bizType, null, false, this.$compress, this.$startTime, this.$appId);
        } else {
            // Every nonzero result reaches the listener as error 401. The actual code goes only
            // into the stat report, together with the time elapsed since startTime.
            if (this.$listener != null) {
                this.$listener.onError(401, "request token from server fail", null);
            }
            UploadResourceStat.ACTION_NEW_UPLOAD_WITH_TOKEN.new StatReport(null, Integer.valueOf(intValue), null,
                    SystemClock.elapsedRealtime() - this.$startTime, "1", Boolean.FALSE, this.$appId, "uploadv3.php", null).report();
        }
        return null;
    }
}
