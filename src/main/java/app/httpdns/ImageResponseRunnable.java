/*
 * Delivers an image-upload response on the main thread and reports its stat afterwards.
 * ImageUploadCallback posts it only when a listener exists, so callback.listener is non-null here.
 */
package app.httpdns;

import android.os.SystemClock;

import com.yy.sdk.http.stat.UploadResourceStat;

import app.upload.token.UploadTokenManager;
import app.httpdns.service.UploadCallback;

import okhttp3.Response;
import okhttp3.MediaType;

import java.io.File;

public class ImageResponseRunnable implements Runnable {
  public final ImageUploadCallback callback;
  public final Response response;
  public final String responseStr;

  public ImageResponseRunnable(ImageUploadCallback callback, Response response, String responseStr) {
    this.callback = callback;
    this.response = response;
    this.responseStr = responseStr;
  }

  @Override
  public void run() {
    int realRetryCount = this.callback.retryCount;
    // A 2xx goes to onSuccess, and any other code except 401 goes to onError with no exception.
    if (this.response.isSuccessful()) {
      this.callback.listener.onSuccess(this.response.code(), this.responseStr);
    } else if (this.response.code() != 401) {
      this.callback.listener.onError(this.response.code(), this.responseStr, null);
    } else {
      // A 401 counts as one more attempt; for example, retryCount 0 becomes 1 for the retry or for
      // the stat.
      realRetryCount++;
      if (this.callback.canRetry) {
          File file = this.callback.file;
          UploadCallback listener = this.callback.listener;
          long startTime = this.callback.startTime;
          MediaType mediaType = HttpUploader.JSON_TYPE;
          UploadTokenManager tokenManager = UploadTokenManager.INSTANCE;
          // Requests a new token and returns early, so this attempt writes no stat report.
          tokenManager.requestUploadToken(new ThumbUploadCallback(file, listener, realRetryCount, startTime));
        return;
      }
      this.callback.listener.onError(401, this.responseStr, null);
    }
    // Reported for success, non-401 errors and a final 401, with time measured from the original
    // startTime.
    UploadResourceStat.ACTION_NEW_UPLOAD_WITH_TOKEN.new StatReport(HttpHelpUtil.parseUrlFromResult2(this
        .responseStr), this.response.code(), null, SystemClock
        .elapsedRealtime() - this.callback.startTime,
        "2", this.callback.canRetry, realRetryCount, "uploadv3_t" +
        ".php", this.callback.token).report();
  }
}
