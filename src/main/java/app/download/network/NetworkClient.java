/*
 * Network backend contract: download a DownloadTask with a given method, or post a body with
 * headers, each answering through a NetworkCallback.
 */
package app.download.network;

import app.download.DownloadTask;

import java.util.Map;

public interface NetworkClient {

  void download(
          String method,
          DownloadTask task,
          NetworkCallback callback);

  void post(
      String url,
      String body,
      Map<String, String> headers,
      NetworkCallback callback);

}
