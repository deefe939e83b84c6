package com.yy.huanju.widget.recyclerview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.c;
import b0.s.b.o_2;

import m.y.a;

@c
public final class BaseViewHolderV2 extends RecyclerView.ViewHolder {
    /**
     * Set by the holder proxy right after construction; it stays null when the fallback holder is
     * used.
     */
    private a mBinding;

    public final a getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(a viewBinding) {
        this.mBinding = viewBinding;
    }

    public BaseViewHolderV2(View view) {
        super(view);
        o_2.f(view, "itemView");
    }
}
