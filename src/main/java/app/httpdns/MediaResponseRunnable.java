/*
 * Main-thread handler for a media-upload response. It mirrors ImageResponseRunnable but retries
 * through HttpUploader.postUploadMediaFile and reports under uploadv3.php.
 */
package app.httpdns;

import android.os.SystemClock;

import com.yy.sdk.http.stat.UploadResourceStat;

import okhttp3.Response;

public class MediaResponseRunnable implements Runnable {
  public final MediaUploadCallback callback;
  public final Response response;
  public final String responseStr;

  public MediaResponseRunnable(MediaUploadCallback callback, Response response, String responseStr) {
    this.callback = callback;
    this.response = response;
    this.responseStr = responseStr;
  }

  @Override
  public void run() {
    int realRetryCount = this.callback.retryCount;
    if (this.response.isSuccessful()) {
      this.callback.listener.onSuccess(this.response.code(), this.responseStr);
    } else if (this.response.code() != 401) {
      this.callback.listener.onError(this.response.code(), this.responseStr, null);
    } else {
      // The incremented count goes to the retry, or into the stat below if no retry is made.
      realRetryCount++;
      if (this.callback.canRetry) {
        // The compress field holds the original uploadOrigin flag, so it goes back in that
        // argument slot. The original startTime is kept, and the method returns without writing a
        // stat.
        HttpUploader.postUploadMediaFile(this.callback.file, this.callback.mimeType, this
                .callback.listener, this.callback.type,
            this.callback.compress, this.callback.startTime, realRetryCount);
        return;
      }
      this.callback.listener.onError(401, this.responseStr, null);
    }
    UploadResourceStat.ACTION_NEW_UPLOAD_WITH_TOKEN.new StatReport(HttpHelpUtil.parseUrlFromResult2(this
        .responseStr), this.response.code(), null, SystemClock
        .elapsedRealtime() - this.callback.startTime,
        "2", this.callback.canRetry, realRetryCount, "uploadv3" +
        ".php", this.callback.token).report();
  }
}
