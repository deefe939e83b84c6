/*
 * Picks a request timeout from the cached network state: state 2 gives 15000 ms, 3 gives 12000 ms
 * and anything else 10000 ms, with 15000 until updateTimeout first runs.
 */
package app.callbacks;

import android.content.Context;

import solrilin.DeviceUtils;

public class TimeoutConfig {
  public static int timeoutMillis = 15000;

  public static void updateTimeout(Context context) {
    int network = DeviceUtils.getCachedNetworkState();
    if (network == 2) {
      timeoutMillis = 15000;
    } else if (network == 3) {
      timeoutMillis = 12000;
    } else {
      timeoutMillis = 10000;
    }
  }
}
