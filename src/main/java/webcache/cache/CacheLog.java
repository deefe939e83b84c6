/*
 * Formats a message with printf-style arguments and logs it under the tag WebCache at error, info
 * or debug level. It goes to the Android log when the WebCacher instance has debug set, and to the
 * app Logger otherwise. The methods e, i and info forward to the same two levels.
 */
package webcache.cache;

import android.util.Log;

import java.util.Locale;

import app.logging.Logger;
import sg.bigo.webcache.WebCacher;

public class CacheLog {

  /**
   * Formats with Locale.US so numbers ignore the device locale. If args is null or formatting
   * throws, the content is returned as given, so a stray percent sign in a message passed to e or
   * i is logged verbatim.
   */
  public static String format(String content, Object... args) {
    if (args != null) {
      try {
        content = String.format(Locale.US, content, args);
      } catch (Exception e) {

      }
    }
    return content;
  }

  /** error日志 */
  public static void logError(String content, Object... args) {
    if (WebCacher.Companion.getInstance().debug) {
      Log.e("WebCache", format(content, args));
    } else {
      Logger.error("WebCache", format(content, args));
    }
  }

  /** info日志 */
  public static void logInfo(String content, Object... args) {
    if (WebCacher.Companion.getInstance().debug) {
      Log.i("WebCache", format(content, args));
    } else {
      Logger.info("WebCache", format(content, args));
    }
  }

  /** Short names other callers use for the same two levels. */
  public static void e(String content) {
    logError(content);
  }

  public static void i(String content) {
    logInfo(content);
  }

  public static void info(String content) {
    logInfo(content);
  }

  /** debug日志 */
  public static void logDebug(String content, Object... args) {
    if (WebCacher.Companion.getInstance().debug) {
      Log.d("WebCache", format(content, args));
    } else {
      Logger.debug("WebCache", format(content, args));
    }
  }
}
