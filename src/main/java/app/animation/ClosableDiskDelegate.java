/*
 * Adapts a Closeable to the loader's request-listener callbacks, so that releasing a request
 * closes the wrapped resource.
 */
package app.animation;

import java.io.Closeable;

import kotlin.Metadata;
import svga.loader.listener.BaseRequestListener;

@Metadata
public final class ClosableDiskDelegate extends BaseRequestListener {
    public final Closeable closeable;

    public ClosableDiskDelegate(Closeable closeable2) {
        super();
        this.closeable = closeable2;
    }

    @Override
    public void onRelease(String key) {
        // Any failure from close, checked or not, escapes unchanged through sneakyThrow rather
        // than being wrapped or swallowed.
        try {
            this.closeable.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
