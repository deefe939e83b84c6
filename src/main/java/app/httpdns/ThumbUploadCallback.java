/*
 * Runs after a token request for an image upload with a thumbnail. A result of 0 starts
 * uploadImageWithThumbImpl with the captured file, listener and app id. Any other result reaches
 * the listener as error 401 and is recorded in upload statistics with the time elapsed since
 * startTime.
 */
package app.httpdns;

import android.os.SystemClock;

import com.yy.sdk.http.stat.UploadResourceStat;

import java.io.File;

import kotlin.jvm.functions.Function1;
import app.httpdns.service.UploadCallback;

public final class ThumbUploadCallback implements Function1 {
    public final int $appId;
    public final File $file;
    public final UploadCallback $listener;
    public final long $startTime;

    public ThumbUploadCallback(File file, UploadCallback uploadCallback, int appId, long startTime) {
        this.$file = file;
        this.$listener = uploadCallback;
        this.$appId = appId;
        this.$startTime = startTime;
    }

    @Override
    public Object invoke(Object obj) {
        // Expects an Integer; null or another type throws.
        int intValue = ((Integer) obj).intValue();
        if (intValue == 0) {
            HttpUploader.uploadImageWithThumbImpl(this.$file, this.$listener, false, this.$appId);
        } else {
            if (this.$listener != null) {
                this.$listener.onError(401, "request token from server fail", null);
            }
            // The actual nonzero code goes only into this stat report, tagged with the
            // uploadv3_t.php endpoint.
            UploadResourceStat.ACTION_NEW_UPLOAD_WITH_TOKEN.new StatReport(null, Integer.valueOf(intValue), null,
                    SystemClock.elapsedRealtime() - this.$startTime, "1", Boolean.FALSE, this.$appId, "uploadv3_t.php", null).report();
        }
        return null;
    }
}
