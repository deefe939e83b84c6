/*
 * Static logging front end that forwards to one swappable Logger in sink, prefixing each tag with
 * the sink's own tag. Each level method drops the message when no sink is set or the sink refuses
 * that priority.
 */
package app.release.queue;

/**
 * Simple logging API.
 */
public final class Log2 {

  /**
   * Target of all logging; nothing is logged while it is null.
   */
  public static Logger sink;

  /**
   * Builds "base-tag", where base is the sink's tag or "SVGA" when that tag is null. A null sink
   * and tag "UnZipCache" give "SVGA-UnZipCache"; an empty or null tag returns the base alone.
   */
  public static String tagFor(String tag) {
    Logger host = sink;
    String base = host != null ? host.getTag() : null;
    if (base == null) {
      base = "SVGA";
    }
    if (tag == null || tag.length() == 0) {
      return base;
    }
    int length = "SVGA".length() + 1 + tag.length();
    StringBuilder sb = new StringBuilder(length);
    sb.append(base);
    sb.append('-');
    sb.append(tag);
    String composed = sb.toString();
    return composed;
  }

  public static void verbose(String tag, String msg, Object... args) {
    if (sink != null && sink.isLoggable(android.util.Log.VERBOSE)) {
      // sink is copied into a local and checked again because the public field can be reassigned
      // between the test and the call.
      Logger host = sink;
      if (host != null) {
        host.verbose(tagFor(tag), msg);
      }
    }
  }

  public static void debug(String tag, String msg, Object... args) {
    if (sink != null && sink.isLoggable(android.util.Log.DEBUG)) {
      Logger host = sink;
      if (host != null) {
        host.debug(tagFor(tag), msg);
      }
    }
  }

  public static void info(String tag, String msg, Object... args) {
    if (sink != null && sink.isLoggable(android.util.Log.INFO)) {
      Logger host = sink;
      if (host != null) {
        host.info(tagFor(tag), msg);
      }
    }
  }

  public static void error(String tag, String msg) {
    if (sink != null && sink.isLoggable(android.util.Log.ERROR)) {
      Logger host = sink;
      if (host != null) {
        host.error(tagFor(tag), msg);
      }
    }
  }
}
