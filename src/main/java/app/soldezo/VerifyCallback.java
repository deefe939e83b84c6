/*
 * Single-method listener that receives one VerifyResult, as ContinuationCallback does to resume a
 * coroutine.
 */
package app.soldezo;

import kotlin.Metadata;

@Metadata
public interface VerifyCallback {
    void onVerifyResult(VerifyResult verifyResult);
}
