package app.soldezo;

import b0.Metadata;

@Metadata
public interface VerifyCallback {
    /**
     * Receives one of Cancel, Failure or Success; ContinuationCallback rejects a null result.
     */
    void onVerifyResult(VerifyResult verifyResult);
}
