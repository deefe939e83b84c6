/*
 * Stateless Function that maps a list to true when it has at least one element, suited to a
 * LiveData map. The one shared INSTANCE serves every caller.
 */
package app.emoji.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.arch.core.util.Function;

public final class NonEmptyListFilter implements Function {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "recList");
        return !list.isEmpty();
    }
}
