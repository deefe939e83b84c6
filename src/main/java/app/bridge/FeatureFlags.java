/*
 * Answers isReady with whatever the singleton checker's isEmulator call returns.
 */
package app.bridge;

import bridge.module.GameService;

import solrilin.SolriLinChecker;

public final class FeatureFlags implements GameService {
    @Override
    public boolean isReady() {
        return SolriLinChecker.InstanceHolder.INSTANCE.isEmulator();
    }
}
