package app.logging;

import b0.Metadata;

@Metadata
public interface ResultCallback {
    /**
     * Receives one string result from an operation.
     */
    void onResult(String result);
}
