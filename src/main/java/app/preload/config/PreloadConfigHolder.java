/*
 * Copies the reference held in LocalConfigManager's static configs into a final field when
 * constructed; a later reassignment of that static field is not seen here.
 */
package app.preload.config;

import app.webcache.preload.LocalConfigManager;

import sg.bigo.webcache.core.zendalin.models.LocalConfigs;

/*
 * Holds the preload configs taken from LocalConfigManager.
 */
public class PreloadConfigHolder {

    public final LocalConfigs localConfigs;

    public PreloadConfigHolder() {
        LocalConfigManager manager = LocalConfigManager.instance;
        localConfigs = LocalConfigManager.configs;
    }
}
