/*
 * A config listener whose success and failure callbacks do nothing; its nested observer and entry
 * types are empty.
 */
package q.y.a.abflags;

import app.config3.AppCfgFetcher;

public class ConfigCallbackAdapter implements AppCfgFetcher.ConfigListener {

    public interface ConfigObserver {
    }

    public static class ConfigEntry {
    }

    @Override
    public void onGetConfigFail() {
    }

    @Override
    public void onGetConfigSuccess() {
    }
}
