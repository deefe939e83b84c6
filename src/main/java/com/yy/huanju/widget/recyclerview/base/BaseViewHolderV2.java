/*
 * Row holder that adds a slot for the row's ViewBinding, filled by BaseHolderProxy when it creates
 * the holder.
 */
package com.yy.huanju.widget.recyclerview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class BaseViewHolderV2 extends RecyclerView.ViewHolder {
    /**
     * Stays null when the adapter falls back to a bare holder.
     */
    private ViewBinding mBinding;

    public final ViewBinding getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(ViewBinding viewBinding) {
        this.mBinding = viewBinding;
    }

    public BaseViewHolderV2(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
