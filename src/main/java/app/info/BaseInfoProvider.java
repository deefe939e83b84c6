/*
 * Base InfoProvider2 that returns null for both the header and extra maps; subclasses supply
 * getInfo.
 */
package app.info;

import java.util.Map;

public abstract class BaseInfoProvider implements InfoProvider2 {
  @Override
  public Map<String, String> getHeaders() {
    return null;
  }

  @Override
  public Map<String, String> getExtras() {
    return null;
  }
}
