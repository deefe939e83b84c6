package com.yy.huanju.gift.boardv2.view;

import android.view.View;
import android.widget.TextView;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import dora.voice.changer.R;

/** Shows a preset gift count and its wording; a tap hands the count to the bean's action. */
public final class NumberItemViewHolder extends BaseViewHolder<NumberItemBean> {
    private final TextView numberView;
    private final TextView descriptionView;

    public NumberItemViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
        numberView = itemView.findViewById(R.id.gift_number);
        descriptionView = itemView.findViewById(R.id.gift_number_desc);
    }

    @Override
    public void updateItem(NumberItemBean data, int position) {
        numberView.setText(data.number);
        descriptionView.setText(data.description);
        itemView.setOnClickListener(v -> data.onClick.invoke(data.number));
    }
}
