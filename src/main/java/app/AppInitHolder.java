/*
 * Implements ModuleConfig; the constructor takes a PrepareConfig and stores nothing.
 */
package app;

import service.module.ModuleConfig;

public class AppInitHolder implements ModuleConfig {

    public AppInitHolder(PrepareConfig config) {
    }
}
