/*
 * Runs a list of image data-source suppliers one after another and republishes their results as a
 * single data source. Each source returned by get walks the list in order under a lock on that
 * list and subscribes to one source at a time on the caller's thread. Depending on which position
 * produced a result, it advances, jumps ahead or finishes. A failure moves on to the next supplier
 * until the last position is reached, and then the combined source fails with that error.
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

public class MutiImageDataSourceSupplier<T> implements Supplier {
    /**
     * This must be set before get is called, because each new data source reads its size at
     * creation. The list is also the lock shared by every data source made from this supplier.
     */
    public List<Supplier<DataSource<T>>> suppliers;

    @Override // com.facebook.common.internal.Supplier
    public Object get() {
        return new MutiImageDataSource();
    }

    public class MutiImageDataSource extends AbstractDataSource<T> {
        /**
         * Captured once at construction, so suppliers added to the list later are never used by
         * this instance. The initializer runs before the constructor body, which lets half be
         * derived from it.
         */
        public final int count = MutiImageDataSourceSupplier.this.suppliers.size();
        /**
         * Counts the suppliers already started. After startNext it is the 1-based position of the
         * running supplier, and it equals count once the last one is taken.
         */
        public int currentIndex;
        public final int half;
        public volatile DataSource<T> currentSource;

        public class InternalDataSubscriber implements DataSubscriber<T> {
            public InternalDataSubscriber() {
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onCancellation(DataSource<T> dataSource) {
                // Cancellation is only logged; the combined source neither fails nor moves to the
                // next supplier.
                if (FLog.isLoggable(FLog.INFO)) {
                    FLog.i("MutiImageDataSource", "onCancellation");
                }
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onFailure(DataSource<T> dataSource) {
                try {
                    MutiImageDataSource.onSourceFailed(MutiImageDataSource.this, dataSource);
                } finally {
                    MutiImageDataSource.closeSource(MutiImageDataSource.this, dataSource);
                }
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onNewResult(DataSource<T> dataSource) {
                try {
                    // A source with no result that is not finished is ignored, but the finally
                    // block still closes it. The cast throws ClassCastException for sources that
                    // are not an AbstractDataSource.
                    if (dataSource.hasResult()) {
                        MutiImageDataSource.onSourceNewResult(MutiImageDataSource.this, dataSource);
                    } else if (((AbstractDataSource) dataSource).isFinished()) {
                        MutiImageDataSource.onSourceFailed(MutiImageDataSource.this, dataSource);
                    }
                } finally {
                    MutiImageDataSource.closeSource(MutiImageDataSource.this, dataSource);
                }
            }

            @Override // com.facebook.datasource.DataSubscriber
            public void onProgressUpdate(DataSource<T> dataSource) {
            }
        }

        public MutiImageDataSource() {
            this.half = this.count / 2;
            // With an empty list, count and half are 0, so startNext fails the source at once.
            startNext();
        }

        public static void closeSource(MutiImageDataSourceSupplier.MutiImageDataSource mutiImageDataSource, DataSource dataSource) {
            Objects.requireNonNull(mutiImageDataSource);
            if (dataSource != null) {
                dataSource.close();
            }
        }

        public static void onSourceFailed(MutiImageDataSourceSupplier.MutiImageDataSource mutiImageDataSource, DataSource dataSource) {
            boolean isLast;
            FLog.i("MutiImageDataSource", "onDataSourceFailed:%d", Integer.valueOf(mutiImageDataSource.currentIndex));
            synchronized (mutiImageDataSource.outerSupplier().suppliers) {
                isLast = mutiImageDataSource.currentIndex == mutiImageDataSource.count;
            }
            // A failure at the last position closes the source still held in currentSource and
            // reports the failed source's cause; any earlier failure starts the next supplier.
            if (isLast) {
                DataSource dataSource2 = mutiImageDataSource.currentSource;
                if (dataSource2 != null) {
                    dataSource2.close();
                }
                mutiImageDataSource.setFailure(dataSource.getFailureCause());
                return;
            }
            mutiImageDataSource.startNext();
        }

        public static void onSourceNewResult(MutiImageDataSourceSupplier.MutiImageDataSource mutiImageDataSource, DataSource dataSource) {
            boolean isLast;
            FLog.i("MutiImageDataSource", "onDataSourceNewResult:%d", Integer.valueOf(mutiImageDataSource.currentIndex));
            synchronized (mutiImageDataSource.outerSupplier().suppliers) {
                // A result from the first half jumps to the mirrored supplier in the second half
                if (mutiImageDataSource.currentIndex - 1 < mutiImageDataSource.half) {
                    // Example with count 4 and half 2: a result while currentIndex is 2 sets it to
                    // 3, so the result is intermediate and startNext loads list position 3. A
                    // result while currentIndex is 1 sets it to 4, which equals count, so that
                    // result is final. With an odd count such as 5, the middle supplier does not
                    // jump.
                    mutiImageDataSource.currentIndex = (mutiImageDataSource.count - mutiImageDataSource.currentIndex) + 1;
                    FLog.i("MutiImageDataSource", "fromMem changeTo:%d", Integer.valueOf(mutiImageDataSource.currentIndex));
                }
                isLast = mutiImageDataSource.currentIndex == mutiImageDataSource.count;
                // Publishing inside the lock keeps isLast consistent with the index; only a result
                // from the last position is marked final.
                mutiImageDataSource.setResult(dataSource.getResult(), isLast);
            }
            if (isLast) {
                return;
            }
            mutiImageDataSource.startNext();
        }

        @Override // com.facebook.datasource.AbstractDataSource
        public boolean close() {
            if (FLog.isLoggable(FLog.INFO)) {
                FLog.i("MutiImageDataSource", "close");
            }
            DataSource<T> dataSource = this.currentSource;
            if (dataSource != null) {
                dataSource.close();
            }
            return super.close();
        }

        private MutiImageDataSourceSupplier outerSupplier() {
            return MutiImageDataSourceSupplier.this;
        }

        /**
         * Claims the next list position under the lock, then fetches the source outside it. The
         * previous currentSource is closed only after the new one replaces it. Because callbacks
         * run on the delivering thread through CallerThreadExecutor, a result can re-enter
         * startNext on that thread.
         */
        public final void startNext() {
            Supplier<DataSource<T>> supplier;
            FLog.i("MutiImageDataSource", "startNext:%d", Integer.valueOf(this.currentIndex));
            synchronized (MutiImageDataSourceSupplier.this.suppliers) {
                int nextIndex = this.currentIndex;
                if (nextIndex < this.count) {
                    this.currentIndex = nextIndex + 1;
                    supplier = MutiImageDataSourceSupplier.this.suppliers.get(nextIndex);
                } else {
                    supplier = null;
                }
            }
            DataSource<T> dataSource = supplier != null ? supplier.get() : null;
            if (dataSource != null) {
                DataSource<T> dataSource2 = this.currentSource;
                this.currentSource = dataSource;
                if (dataSource2 != null) {
                    dataSource2.close();
                }
                dataSource.subscribe(new InternalDataSubscriber(), CallerThreadExecutor.getInstance());
                return;
            }
            if (dataSource != null) {
                dataSource.close();
            }
            // A supplier that returns null is skipped by trying the next one. Once the index
            // reaches count, the whole source fails.
            if (supplier == null) {
                setFailure(new IllegalStateException("No supplier returned a data source"));
                return;
            }
            startNext();
        }
    }
}
