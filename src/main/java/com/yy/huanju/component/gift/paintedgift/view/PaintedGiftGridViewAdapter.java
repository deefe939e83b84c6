/*
 * Binds GiftInfoV3 items into gift grid cells and highlights the cell whose id matches the
 * inherited selectedItem. Each cell shows the gift's price with a money-type icon, its name, image
 * and tags. convert casts both the item and the holder, so the adapter must be filled with
 * GiftInfoV3 items and create PaintedGiftItemViewHolder holders.
 */
package com.yy.huanju.component.gift.paintedgift.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;

import app.gift.tag.GiftTagUtilsKt;

import dora.voice.changer.R;

/**
 * 手绘礼物列表的 Adapter
 */
public final class PaintedGiftGridViewAdapter extends CommonSimpleAdapter {

    public PaintedGiftGridViewAdapter() {
        super(R.layout.cw);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        GiftInfoV3 info = (GiftInfoV3) item;
        PaintedGiftItemViewHolder viewHolder = (PaintedGiftItemViewHolder) holder;

        if (info != null && viewHolder != null) {
            GiftInfo selectedGiftInfo = (GiftInfoV3) selectedItem;

            // Selection is matched by mId, not by object identity, so an equal-id copy of the
            // selected gift is also highlighted.
            if (selectedGiftInfo != null && selectedGiftInfo.mId == info.mId) {
                viewHolder.roundLayout.setBackgroundResource(R.drawable.gj);
            } else {
                // Color 0 clears the background to transparent, so a recycled cell does not keep a
                // previous highlight.
                viewHolder.roundLayout.setBackgroundColor(0);
            }

            // Money types 1 and 2 have their own icons, others show none
            int moneyTypeId = info.mMoneyTypeId;
            // Setting resource 0 clears the icon, so a recycled cell does not show a stale icon.
            viewHolder.moneyTypeIcon.setImageResource(moneyTypeId != 1 ? moneyTypeId != 2 ? 0 : R.drawable.b4p : R.drawable.b4s);
            viewHolder.countText.setText(String.valueOf(info.mMoneyCount));
            viewHolder.nameText.setText(info.mName);
            viewHolder.giftImage.setImageUrl(info.mImageUrl);

            // 填充礼物标签
            Context context = viewHolder.itemView.getContext();
            GiftTagUtilsKt.addGiftTags(context, viewHolder.tagLayout, info, false);
        }
    }

    /**
     * Looks up every child view once, when the holder is created, so binding does no view
     * searches.
     */
    public static final class PaintedGiftItemViewHolder extends BaseViewHolder {

        public final TextView countText;

        public final TextView nameText;

        public final HelloImageView giftImage;

        public final ImageView moneyTypeIcon;

        public final LinearLayout tagLayout;

        public final RelativeLayout roundLayout;

        public PaintedGiftItemViewHolder(View view) {
            super(view);

            View giftImageView = view.findViewById(R.id.v_gift);
            this.giftImage = (HelloImageView) giftImageView;

            View nameView = view.findViewById(R.id.tv_gift_name);
            this.nameText = (TextView) nameView;

            View moneyTypeView = view.findViewById(R.id.iv_gift_money_type);
            this.moneyTypeIcon = (ImageView) moneyTypeView;

            View countView = view.findViewById(R.id.tv_gift_count);
            this.countText = (TextView) countView;

            View tagView = view.findViewById(R.id.ll_tag_layout);
            this.tagLayout = (LinearLayout) tagView;

            View roundView = view.findViewById(R.id.v_round_ll);
            this.roundLayout = (RelativeLayout) roundView;
        }
    }
}
