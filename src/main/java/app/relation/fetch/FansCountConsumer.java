/*
 * Receives the Integer count produced by ContactCountCallable and publishes it as
 * RelationStats.fansTotal. A null value fails the not-null check instead of being stored.
 */
package app.relation.fetch;

import kotlin.jvm.internal.Intrinsics;

import app.core.DataConsumer;
import app.livedata.BaseViewModel;

public final class FansCountConsumer implements DataConsumer {
    public static final FansCountConsumer instance = new FansCountConsumer();

    @Override // app.core.functional.DataConsumer
    public final void accept(Object value) {
        Integer count = (Integer)value;
        BaseViewModel stats = RelationStats.instance;
        Intrinsics.checkNotNullExpressionValue(count, "it");
        int total = count;
        stats.setLiveValue(RelationStats.fansTotal, total);
    }
}
