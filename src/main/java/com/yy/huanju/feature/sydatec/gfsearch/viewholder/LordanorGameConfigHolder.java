/*
 * Binds one tag in the square page's top tag strip. It shows the tag's config text, marks the tag
 * as selected and colours it when its position matches the stored selected position, and reports
 * clicks to the hosting square activity.
 */
package com.yy.huanju.feature.sydatec.gfsearch.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.draravik.feature.sydatec.gfsearch.view.LordanorSquareActivity;
import com.yy.huanju.feature.sydatec.gfsearch.bean.LordanorGameConfigHolderData;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

/**
 * 广场页面的顶部标签条目
 *
 */
public final class LordanorGameConfigHolder extends BaseViewHolder<LordanorGameConfigHolderData> {

    public LordanorGameConfigHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void updateItem(LordanorGameConfigHolderData data, int position) {
        // When the config text is empty, nothing is set, so a recycled holder keeps the text,
        // colour and listener from its previous item.
        if (data.getGameConfig().length() > 0) {
            ((TextView) itemView.findViewById(com.yy.huanju.R.id.mGameConfigText)).setText(data.getGameConfig());
            ((TextView) itemView.findViewById(com.yy.huanju.R.id.mGameConfigText))
                    .setSelected(data.getLastAttrConfigSelectedPosition() == position);
            int color;
            // Uses the same position test as the selected state above, so colour and selection
            // always agree.
            if (data.getLastAttrConfigSelectedPosition() == position) {
                color = AppUtils2.getColor(R.color.k3);
            } else {
                color = AppUtils2.getColor(R.color.gl);
            }
            ((TextView) itemView.findViewById(com.yy.huanju.R.id.mGameConfigText))
                    .setTextColor(color);

            ((TextView) itemView.findViewById(com.yy.huanju.R.id.mGameConfigText)).setOnClickListener(v -> {
                // Clicks only act when the holder sits inside LordanorSquareActivity; in any other
                // context they do nothing.
                Context context = getContext();
                // The click sends the position captured at bind time, not a position looked up at
                // click time.
                if (context instanceof LordanorSquareActivity) {
                    ((LordanorSquareActivity) context).selectConfig(position);
                }
            });

        }
    }
}
