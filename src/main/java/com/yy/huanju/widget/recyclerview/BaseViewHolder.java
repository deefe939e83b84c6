package com.yy.huanju.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder created by {@link BaseRecyclerAdapter} through its (View, BaseRecyclerAdapter) constructor;
 * subclasses bind one item in updateItem.
 */
public abstract class BaseViewHolder<T extends BaseItemData> extends RecyclerView.ViewHolder {
    private Fragment mAttachFragment;

    public BaseViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
    }

    public abstract void updateItem(T data, int position);

    public final void updateItemParse(T data, int position) {
        updateItem(data, position);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Fragment getAttachFragment() {
        return mAttachFragment;
    }

    public void setAttachFragment(Fragment fragment) {
        mAttachFragment = fragment;
    }
}
