/*
 * Supplier returning a new SvgaFetcherFactory on every get().
 */
package app.animation;

import app.release.queue.Supplier2;

public final class SvgaFetcherProvider implements Supplier2 {
    @Override // app.release.queue.Supplier2
    public Object get() {
        return new SvgaFetcherFactory();
    }
}
