/*
 * A RecyclerView whose detach from the window catches a NullPointerException thrown by
 * RecyclerView and logs it, so removing the view does not crash. Any other exception still
 * propagates.
 */
package com.yy.huanju.contact.recommend;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;

/**
 * 空指针问题处理
 */
public class InnerRecyclerView extends RecyclerView {

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (NullPointerException e) {
            Logger.error("InnerRecyclerView", "get npe : " + e);
        }
    }
}
