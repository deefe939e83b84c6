package lib.base.sdk.anti.core;

import sg.bigo.sdk.solrilin.common.NativeBridge;

/**
 * Switches on the anti-fraud SDK's privacy-gated native collection (scheduled by
 * SolriLinManager.init only after the privacy clause was agreed); nothing runs while the
 * library is missing.
 */
public final class EnablePsTask implements Runnable {
    @Override
    public void run() {
        if (NativeGate.ensureInit()) {
            NativeBridge.pg();
        }
    }
}
