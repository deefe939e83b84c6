/*
 * Tries a list of data-source suppliers one at a time and gives up after a fixed number of
 * attempts. Each source from get starts the supplier at the attempt index and subscribes on the
 * caller's thread. A failure or a missing result closes that source and starts the next one, while
 * the first source with a result ends the chain with a final result. The running source sits in an
 * atomic reference so that only the first path to close it does so.
 */
package com.facebook.datasource.bigo;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Supplier;
import com.facebook.common.logging.FLog;
import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class RetryDataSourceSupplier<T> implements Supplier {
    /**
     * This is the total number of attempts, not extra retries: with 3, positions 0, 1 and 2 are
     * tried before failing. It must be at least 1 and no greater than suppliers.size(), or
     * suppliers.get throws once attempts passes the end of the list.
     */
    public int maxRetries;
    public List<Supplier<DataSource<T>>> suppliers;

    public class RetryDataSource extends AbstractDataSource<T> {
        public AtomicInteger attempts;
        public final AtomicReference<DataSource<T>> currentSource;

        public class InternalDataSubscriber implements DataSubscriber<T> {
            public InternalDataSubscriber() {
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onCancellation(DataSource<T> dataSource) {
                RetryDataSourceSupplier.closeSource(RetryDataSourceSupplier.this, dataSource);
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onFailure(DataSource<T> dataSource) {
                try {
                    RetryDataSource.onSourceFailed(RetryDataSource.this, dataSource);
                } finally {
                    RetryDataSourceSupplier.closeSource(RetryDataSourceSupplier.this, dataSource);
                }
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onNewResult(DataSource<T> dataSource) {
                try {
                    // A callback without a result, such as an intermediate update, counts as a
                    // failed attempt and moves on to the next supplier.
                    if (dataSource == null || !dataSource.hasResult()) {
                        RetryDataSource.onSourceFailed(RetryDataSource.this, dataSource);
                    } else {
                        RetryDataSource retryDataSource = RetryDataSource.this;
                        FLog.i("RetryDataSource", "onDataSourceNewResult:%d", Integer.valueOf(retryDataSource.attempts.get()));
                        // The result is published as final, so no later supplier is tried for this
                        // data source.
                        retryDataSource.setResult(dataSource.getResult(), true);
                        retryDataSource.closeCurrent();
                    }
                } finally {
                    RetryDataSourceSupplier.closeSource(RetryDataSourceSupplier.this, dataSource);
                }
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onProgressUpdate(DataSource<T> dataSource) {
            }
        }

        /**
         * Both fields are assigned before startNextDataSource runs, because it reads attempts and
         * calls closeCurrent, which reads currentSource.
         */
        public RetryDataSource() {
            this.currentSource = new AtomicReference<>();
            this.attempts = new AtomicInteger(0);
            startNextDataSource();
        }

        public static void onSourceFailed(RetryDataSourceSupplier.RetryDataSource retryDataSource, DataSource dataSource) {
            FLog.i("RetryDataSource", "onDataSourceFailed:%d", Integer.valueOf(retryDataSource.attempts.get()));
            // attempts already counts the source that just failed, so equality means the last
            // allowed attempt is used up. A null source, from a null supplier or a null get,
            // reports a generic Throwable instead of a cause.
            if (retryDataSource.attempts.get() == retryDataSource.outerSupplier().maxRetries) {
                retryDataSource.setFailure(dataSource == null ? new Throwable("Retry done") : dataSource.getFailureCause());
                retryDataSource.closeCurrent();
            } else {
                retryDataSource.startNextDataSource();
            }
        }

        @Override // com.facebook.datasource.AbstractDataSource
        public boolean close() {
            closeCurrent();
            return super.close();
        }

        @Override // com.facebook.datasource.AbstractDataSource
        public void closeResult(T t2) {
            // When the base class discards a result, this only detaches and closes the running
            // source; the value passed in is not touched here.
            closeCurrent();
        }

        private RetryDataSourceSupplier outerSupplier() {
            return RetryDataSourceSupplier.this;
        }

        public final void closeCurrent() {
            DataSource<T> dataSource = this.currentSource.get();
            // compareAndSet lets exactly one of the competing callers (close, closeResult, the
            // subscriber paths or startNextDataSource) close a given source.
            if (dataSource == null || !this.currentSource.compareAndSet(dataSource, null)) {
                return;
            }
            RetryDataSourceSupplier.closeSource(RetryDataSourceSupplier.this, dataSource);
        }

        public final void startNextDataSource() {
            FLog.i("RetryDataSource", "startNextDataSource:%d", Integer.valueOf(this.attempts.get()));
            closeCurrent();
            // getAndIncrement returns the old count, so the first call uses position 0 and leaves
            // attempts at 1.
            int andIncrement = this.attempts.getAndIncrement();
            Supplier<DataSource<T>> supplier = RetryDataSourceSupplier.this.suppliers.get(andIncrement);
            DataSource<T> dataSource = supplier == null ? null : supplier.get();
            if (dataSource == null) {
                // A null supplier or null source counts as a failure, so the maxRetries check
                // is reached for it.
                onSourceFailed(this, null);
            } else {
                this.currentSource.set(dataSource);
                dataSource.subscribe(new InternalDataSubscriber(), CallerThreadExecutor.getInstance());
            }
        }
    }

    public static void closeSource(RetryDataSourceSupplier retryDataSourceSupplier, DataSource dataSource) {
        Objects.requireNonNull(retryDataSourceSupplier);
        if (dataSource != null) {
            dataSource.close();
        }
    }

    @Override // com.facebook.common.internal.Supplier
    public Object get() {
        return new RetryDataSource();
    }
}
