/*
 * Default DiffUtil comparison: two items are the same item only when they are the same object, and
 * have the same contents when equality reports them equal. Null items fail the parameter checks
 * and throw.
 */
package app.list.adapter;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * 基于diffUtil的比较器默认实现
 * @param <T> 列表数据项模型类型
 */
public class DiffItemCallback<T> extends DiffUtil.ItemCallback<T> {

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem,newItem);
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return oldItem == newItem;
    }
}
