/*
 * Result callback for a request: response code, headers and body on success, or error code and
 * message.
 */
package app.download.network;

import java.io.InputStream;
import java.util.Map;

public interface NetworkCallback {

  void onSuccess(
      int responseCode,
      Map<String, String> headers,
      InputStream inputStream);

  void onFailure(int errorCode, String errorMsg);

}
