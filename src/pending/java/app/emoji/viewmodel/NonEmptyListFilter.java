package app.emoji.viewmodel;

import b0.s.b.Intrinsics;

import java.util.List;

import m.c.a.c.Function;

/**
 * Passes only recent lists that have at least one emoji.
 */
public final class NonEmptyListFilter implements Function {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.e(list, "recList");
        return !list.isEmpty();
    }
}
