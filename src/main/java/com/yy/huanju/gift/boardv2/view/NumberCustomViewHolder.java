package com.yy.huanju.gift.boardv2.view;

import android.view.View;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

/** The "custom count" row; a tap runs the bean's action (which opens the count input). */
public final class NumberCustomViewHolder extends BaseViewHolder<NumberCustomBean> {
    public NumberCustomViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void updateItem(NumberCustomBean data, int position) {
        itemView.setOnClickListener(v -> data.onClick.invoke());
    }
}
