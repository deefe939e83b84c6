/*
 * ResultCallback that ignores every result, for callers that require a callback but need no
 * handling.
 */
package app.startup;

import app.logging.ResultCallback;

public final class NoOpListener implements ResultCallback {
    @Override
    public void onResult(String result) {
    }
}
