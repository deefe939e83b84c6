/*
 * Data source that owns a Producer and closes it when the source itself is closed. close clears
 * the field before closing the producer, so a second close does not close the producer again, and
 * any throwable from either step is rethrown unchanged.
 */
package app.datasource;

import com.opensource.svgaplayer.datasource.AbstractDataSource;

import app.producer.Producer;

public final class ClosingDataSource<T> extends AbstractDataSource<T> {

    public Producer<T> closeable;

    public ClosingDataSource(Producer<T> closeable) {
        this.closeable = closeable;
    }

    @Override
    public boolean markFailed(Throwable th) {
        return super.markFailed(th);
    }

    @Override
    public boolean close() {
        try {
            Producer<T> closeable = this.closeable;
            this.closeable = null;
            if (closeable != null) {
                closeable.close();
            }
            return super.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Never returns; the RuntimeException return type lets a caller write throw
        // sneakyThrow(th), which tells the compiler that branch ends.
        throw (E) thrown;
    }
}
