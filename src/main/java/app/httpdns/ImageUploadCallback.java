/*
 * Receives the OkHttp result of the thumb image upload on the network thread. Failures are logged,
 * sent to the listener as code -1 on the main thread, and reported as a stat. Responses are read
 * into a string here and handed to ImageResponseRunnable on the main thread.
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

public class ImageUploadCallback implements okhttp3.Callback {

  public final UploadCallback listener;
  public final long startTime;
  public final boolean canRetry;
  public final int retryCount;
  public final String token;
  public final File file;

  public ImageUploadCallback(UploadCallback listener, long startTime, boolean canRetry, int retryCount, String token, File file) {
    this.listener = listener;
    this.startTime = startTime;
    this.canRetry = canRetry;
    this.retryCount = retryCount;
    this.token = token;
    this.file = file;
  }

  @Override
  public void onFailure(okhttp3.Call call, final IOException exception) {
      Logger.error("HttpManager", "uploadImageFileWithThumbImpl fail", exception);
    if (listener != null) {
      // 运行在主线程
      AppUtils2.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          listener.onError(-1, exception.getMessage(), exception);
        }
      });

    }

    // The stat is written even when listener is null, with code -1 and no URL.
    UploadResourceStat.ACTION_NEW_UPLOAD_WITH_TOKEN.new StatReport(null, -1,
            exception.getMessage(),
            SystemClock.elapsedRealtime() - startTime,
            "2",
            canRetry, retryCount,
            "uploadv3_t" + ".php", token).report();
  }

  @Override
  public void onResponse(okhttp3.Call call, final Response response) throws IOException {
    // Without a listener the body is closed unread, and no stat is reported for this response.
    if (listener == null) {
      response.body().close();
      return;
    }
    // string() reads the whole body and can be consumed only once, so it is read on this
    // background thread and the text is passed along.
    final String responseStr = response.body().string();
      Logger.debug("HttpManager", "uploadImageFileWithThumbImpl response:" + response + ", " +
            "responseStr:" + responseStr);
    AppUtils2.runOnMainThread(new ImageResponseRunnable(this, response, responseStr));
  }
}
