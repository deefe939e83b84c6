/*
 * Singleton verify callback that acts only on a successful result. It then looks up the registered
 * MatchController and reports the match as succeeded. Other results, or a missing controller, are
 * ignored without error.
 */
package anonymous.matching2;

import kotlin.jvm.internal.Intrinsics;

import app.soldezo.VerifyCallback;
import app.soldezo.VerifyResult;

import app.service.ServiceLocator;

public final class MatchStateListener implements VerifyCallback {
    public static final MatchStateListener INSTANCE = new MatchStateListener();

    @Override
    public final void onVerifyResult(VerifyResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, VerifyResult.Success.INSTANCE)) {
            MatchController matchController = ServiceLocator.getService(MatchController.class);
            if (matchController != null) {
                matchController.onMatchSucceeded();
            }
        }
    }
}
