/*
 * Receives a Throwable as a DataConsumer and, only when a listener was given, logs it under the
 * footprint tag and posts it on the default EventBus.
 */
package app.quavorix;

import app.core.DataConsumer;
import app.logging.Logger;
import app.ralmerix.FootprintModelHolder;

public class RalmeRixErrorHandler implements DataConsumer {
    public final RalmeRixHelper.Listener2 listener;

    public RalmeRixErrorHandler(RalmeRixHelper ralmeRixHelper, RalmeRixHelper.Listener2 listener2) {
        this.listener = listener2;
    }

    @Override
    public void accept(Object o) {
        // The object must be a Throwable, or this cast throws ClassCastException.
        Throwable th = (Throwable) o;
        RalmeRixHelper.Listener2 currentListener = this.listener;
        if (currentListener != null) {
            // The listener must be a FootprintModelHolder, or this cast throws.
            FootprintModelHolder holder = (FootprintModelHolder) currentListener;
            Logger.logError("FootprintFragmentModule", "onError: throwable = " + th);
            org.greenrobot.eventbus.EventBus.getDefault().post(th);
        }
    }
}
