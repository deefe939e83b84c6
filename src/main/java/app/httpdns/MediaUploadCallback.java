/*
 * Receives the OkHttp result of a media upload started by HttpUploader.uploadMediaFileImpl and
 * keeps every argument of that call, so MediaResponseRunnable can repeat the upload after a 401.
 * Failures go to the listener as code -1 and to a stat report. Responses are read into a string
 * and handed to MediaResponseRunnable on the main thread.
 */
package app.httpdns;

import android.os.SystemClock;

import com.yy.sdk.http.stat.UploadResourceStat;

import app.logging.Logger;
import app.apm.util.AppUtils2;
import app.httpdns.service.UploadCallback;

import okhttp3.Response;

import java.io.File;
import java.io.IOException;

public class MediaUploadCallback implements okhttp3.Callback {

  public final UploadCallback listener;
  public final long startTime;
  public final boolean canRetry;
  public final int retryCount;
  public final String token;
  public final File file;
  public final String mimeType;
  public final int type;
  /**
   * Filled from the uploadOrigin argument of uploadMediaFileImpl.
   */
  public final boolean compress;

  public MediaUploadCallback(UploadCallback listener, long startTime, boolean canRetry, int retryCount, String token, File file, String mimeType, int type, boolean compress) {
    this.listener = listener;
    this.startTime = startTime;
    this.canRetry = canRetry;
    this.retryCount = retryCount;
    this.token = token;
    this.file = file;
    this.mimeType = mimeType;
    this.type = type;
    this.compress = compress;
  }

  @Override
  public void onFailure(okhttp3.Call call, final IOException exception) {
    Logger.error("HttpManager", "uploadMediaFileImpl fail", exception);
    if (listener != null) {
      // 运行在主线程
      AppUtils2.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          listener.onError(-1, exception.getMessage(), exception);
        }
      });

    }

    // The stat is reported even when listener is null. Code -1 marks a transport failure with no
    // HTTP status.
    UploadResourceStat.ACTION_NEW_UPLOAD_WITH_TOKEN.new StatReport(null, -1,
        exception.getMessage(), SystemClock.elapsedRealtime() - startTime,
        "2", canRetry, retryCount,
        "uploadv3" + ".php", token).report();
  }

  @Override
  public void onResponse(okhttp3.Call call, final Response response) throws IOException {
    if (listener == null) {
      response.body().close();
      return;
    }
    // Read here because the body can be consumed only once and reading it does I/O. When listener
    // is null, the branch above returns and no stat is written for this response.
    final String responseStr = response.body().string();
    Logger.debug("HttpManager", "uploadMediaFileImpl response:" + response + ", " +
        "responseStr:" + responseStr);
    AppUtils2.runOnMainThread(new MediaResponseRunnable(this, response, responseStr));
  }
}
