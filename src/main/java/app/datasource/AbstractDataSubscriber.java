/*
 * Base subscriber that routes data-source callbacks to two abstract hooks, handleFailure and
 * handleNewResult, and leaves cancellation and progress as no-ops. On failure the source is closed
 * after the hook runs, even if the hook throws.
 */
package app.datasource;

import com.opensource.svgaplayer.datasource.AbstractDataSource;

public abstract class AbstractDataSubscriber<T> implements DataSubscriber2<T> {

    public abstract void handleFailure(DataSource2<T> dataSource2);

    public abstract void handleNewResult(DataSource2<T> dataSource2);

    @Override
    public void onCancellation(DataSource2<T> dataSource2) {
    }

    @Override
    public void onProgressUpdate(DataSource2<T> dataSource2) {
    }

    @Override
    public void onFailure(DataSource2<T> dataSource2) {
        try {
            handleFailure(dataSource2);
        } finally {
            dataSource2.close();
        }
    }

    @Override
    public void onNewResult(DataSource2<T> dataSource2) {
        // Every source passed here must be an AbstractDataSource; any other DataSource2 causes a
        // ClassCastException.
        AbstractDataSource<T> source = (AbstractDataSource<T>) dataSource2;
        // The closed state is read before the hook runs, and the source is closed afterwards only
        // if it was already closed at that point.
        boolean isClosed = source.isClosed();
        try {
            handleNewResult(source);
        } finally {
            if (isClosed) {
                source.close();
            }
        }
    }
}
