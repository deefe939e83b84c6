/*
 * Supplier that returns a new data source, already marked failed with the stored throwable, on
 * each get, so consumers receive the failure through the normal data-source path.
 */
package app.datasource;

import com.opensource.svgaplayer.datasource.AbstractDataSource;

import app.release.queue.Supplier2;

public final class FailedDataSourceSupplier implements Supplier2 {

    public final Throwable failure;

    public FailedDataSourceSupplier(Throwable failure) {
        this.failure = failure;
    }

    @Override
    public Object get() {
        AbstractDataSource failedDataSource = new FailedDataSource<>(null);
        failedDataSource.markFailed(this.failure);
        return failedDataSource;
    }
}
