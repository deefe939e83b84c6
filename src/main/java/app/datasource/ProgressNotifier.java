/*
 * Runnable that reports one progress update from a data source to a subscriber, so that the
 * callback can be posted to an executor.
 */
package app.datasource;

import com.opensource.svgaplayer.datasource.AbstractDataSource;

public final class ProgressNotifier implements Runnable {

    public final DataSubscriber2 subscriber;
    public final AbstractDataSource source;

    public ProgressNotifier(AbstractDataSource source, DataSubscriber2 subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.subscriber.onProgressUpdate(this.source);
    }
}
