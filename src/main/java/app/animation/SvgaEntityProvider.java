/*
 * Supplier that returns the RequestParams it was built with, the same instance on every call
 * rather than a copy.
 */
package app.animation;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.svga.RequestParams;
import app.release.queue.Supplier2;

@Metadata
public final class SvgaEntityProvider implements Supplier2 {
    public final RequestParams entity;

    public SvgaEntityProvider(RequestParams entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
    }

    @Override
    public Object get() {
        RequestParams requestParams = this.entity;
        return requestParams;
    }
}
