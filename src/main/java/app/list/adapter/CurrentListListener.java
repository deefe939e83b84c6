package app.list.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.AsyncListDiffer;

import sg.bigo.arch.adapter.MultiTypeListAdapter;

/**
 * A callback which can receive notifications when the current List associated wtih an AsyncListDiffer has changed.
 *
 * @param <T> Type of the lists this AsyncListDiffer receives.
 */
public final class CurrentListListener<T> implements AsyncListDiffer.ListListener<T> {
    public final MultiTypeListAdapter adapter;

    /**
     * Only null checks run here; the list change causes no adapter work beyond them.
     */
    @Override
    public final void onCurrentListChanged(List<T> previousList, List<T> currentList) {
        Intrinsics.checkParameterIsNotNull(previousList, "previousList");
        Intrinsics.checkParameterIsNotNull(currentList, "currentList");
        Objects.requireNonNull(this.adapter);
        Intrinsics.checkParameterIsNotNull(previousList, "previousList");
        Intrinsics.checkParameterIsNotNull(currentList, "currentList");

    }

    /**
     * The adapter is stored but its only use is a non-null check.
     */
    public CurrentListListener(MultiTypeListAdapter adapter) {
        this.adapter = adapter;
    }
}
