/*
 * Fetches the ResourceStat attached to a resource request.
 */
package app.stat.report.page;

import kotlin.jvm.internal.Intrinsics;

import net.melvinor.ResourceRequest;

public final class ResourceStatKt {
    /**
     * Reads the request's tags under the ResourceStat class key. Returns null when nothing is
     * stored there; Class.cast throws ClassCastException if the stored value is of another type.
     */
    public static final ResourceStat stat(ResourceRequest resourceRequest) {
        Intrinsics.checkParameterIsNotNull(resourceRequest, "$this$stat");
        Object tag = resourceRequest.tags.get(ResourceStat.class);
        if (tag != null) {
            return (ResourceStat) ResourceStat.class.cast(tag);
        }
        return null;
    }
}
