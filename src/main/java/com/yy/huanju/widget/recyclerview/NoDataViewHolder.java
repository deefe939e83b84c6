package com.yy.huanju.widget.recyclerview;

import android.view.View;

/**
 * Fallback holder {@link BaseRecyclerAdapter} uses when a registered holder cannot be created: the
 * inflated row is shown as is.
 */
public class NoDataViewHolder extends BaseViewHolder<BaseItemData> {
    public NoDataViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void updateItem(BaseItemData data, int position) {
    }
}
