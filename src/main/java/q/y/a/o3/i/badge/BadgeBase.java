/*
 * Holds the three int values every badge carries: an icon resource, a title resource and an order
 * value, all fixed at construction and never changed.
 */
package q.y.a.o3.i.badge;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public abstract class BadgeBase {
    public final int iconRes;
    public final int order;
    public final int titleRes;

    public BadgeBase(int iconRes, int titleRes, int order, DefaultConstructorMarker defaultConstructorMarker) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.order = order;
    }
}
