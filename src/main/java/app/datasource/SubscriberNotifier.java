/*
 * Runnable that delivers one final or result callback from a data source to a subscriber. Failure
 * takes precedence over cancellation, and onNewResult runs only when neither flag is set; e.g.
 * with both flags true, only onFailure is called.
 */
package app.datasource;

import com.opensource.svgaplayer.datasource.AbstractDataSource;

public final class SubscriberNotifier implements Runnable {

    public final DataSubscriber2 subscriber;
    public final boolean isFailure;
    public final boolean isCancelled;
    public final AbstractDataSource source;

    public SubscriberNotifier(AbstractDataSource source, boolean isFailure, DataSubscriber2 subscriber, boolean isCancelled) {
        this.source = source;
        this.isFailure = isFailure;
        this.subscriber = subscriber;
        this.isCancelled = isCancelled;
    }

    @Override
    public final void run() {
        if (this.isFailure) {
            this.subscriber.onFailure(this.source);
            return;
        }
        if (this.isCancelled) {
            this.subscriber.onCancellation(this.source);
            return;
        }
        this.subscriber.onNewResult(this.source);
    }
}
