package app.stat;

import java.util.Map;

/**
 * Set on WebCacher to receive the stats events.
 */
public interface StatReporter {

  /* report stats to your side */
  void report(String name, Map<String, String> params);
}
