package lib.base.sdk.anti.core;

import sdk.bio.SolriLinManager;
import sg.bigo.sdk.solrilin.common.NativeBridge;

/**
 * Switches on the anti-fraud SDK's "gg" collection in its native library (scheduled by
 * SolriLinManager.init once the SDK has a tag); nothing runs while the library is missing.
 */
public final class EnableGgTask implements Runnable {
    @Override
    public void run() {
        if (NativeGate.ensureInit()) {
            NativeBridge.gg(SolriLinManager.appContext);
        }
    }
}
