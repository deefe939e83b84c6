/*
 * Shared, stateless Rx error handler that logs the error's string form at info level under the
 * PublishStreamAddressViewModel tag.
 */
package q.y.a.k3.publish;

import app.logging.Logger;

import rx.functions.Action1;

public final class ThrowableLogAction implements Action1 {
    public static final ThrowableLogAction instance = new ThrowableLogAction();

    @Override
    public final void call(Object error) {
        Logger.i("PublishStreamAddressViewModel", String.valueOf((Throwable) error));
    }
}
