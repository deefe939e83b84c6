/*
 * Contract for an asynchronous result source that can be queried for its result, progress and
 * failure, closed, and subscribed to on a chosen executor.
 */
package app.datasource;

import java.util.concurrent.Executor;

public interface DataSource2<T> {

    boolean close();

    boolean hasResult();

    boolean isClosed();

    Throwable getFailureCause();

    int getProgress();

    T getResult();

    void subscribe(DataSubscriber2<T> subscriber, Executor executor);
}
