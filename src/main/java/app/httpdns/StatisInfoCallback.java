/*
 * Completes a stats report sent by HttpUploader.reportStats. It closes the request key as a
 * timeout on transport failure or as an event on any response, then forwards the result to the
 * listener on the main thread.
 */
package app.httpdns;

import okhttp3.Response;

import app.logging.Logger;
import app.report3.ProtoStatisticManager;
import app.apm.util.AppUtils2;
import app.httpdns.service.UploadCallback;

import java.io.IOException;

public class StatisInfoCallback implements okhttp3.Callback {

  public final int requestKey;
  public final UploadCallback listener;

  public StatisInfoCallback(int requestKey, UploadCallback listener) {
    this.requestKey = requestKey;
    this.listener = listener;
  }

  @Override
  public void onFailure(okhttp3.Call call, final IOException exception) {
    ProtoStatisticManager.getInstance().reportTimeout(requestKey);
      Logger.error("HttpManager", "sendNormalStatisInfo onFailure", exception);
    if (listener != null) {
      AppUtils2.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          listener.onError(-1, exception.getMessage(), exception);
        }
      });
    }
  }

  @Override
  public void onResponse(okhttp3.Call call, final Response response) throws IOException {
    // Reported before the status is checked, so a 4xx or 5xx still counts as an event.
    ProtoStatisticManager.getInstance().reportEvent(requestKey);
    if (listener == null) {
      response.body().close();
      return;
    }
    String body;

    // If the body cannot be read as a string, an empty body is passed on instead, and the status
    // still decides between success and error.
    try {
      body = response.body().string();
    } catch (IllegalStateException e) {
        Logger.error("HttpManager", "IllegalStateException", e);
        body = "";
    }
    final String bodyStr = body;
    AppUtils2.runOnMainThread(new Runnable() {
      @Override
      public void run() {
          if (response.isSuccessful()) {
            listener.onSuccess(response.code(), bodyStr);
          } else {
            listener.onError(response.code(), bodyStr, null);
          }
      }
    });
  }
}
