/*
 * Binds GiftInfo entries to gift cells: a zero count hides the cell; any other count shows the
 * icon decoded at 200 by 200 and the count in format u3, colored by money type. GiftItemViewHolder
 * caches the root, icon and count views once so convert only sets values.
 */
package com.yy.huanju.contact;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.image.HelloGiftImageView;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public class GiftAdapter extends BaseQuickAdapter<GiftInfo, GiftAdapter.GiftItemViewHolder> {
    /**
     * Protected, so only classes in this package or subclasses can create the adapter.
     */
    protected GiftAdapter() {
        super(0);
    }

    @Override
    public void convert(GiftAdapter.GiftItemViewHolder holder, GiftInfo giftInfo) {
        if (giftInfo != null && holder != null) {
            // A zero count sets the root to GONE and returns before any other field is touched.
            if (giftInfo.mCount == 0) {
                holder.root.setVisibility(8);
                return;
            }
            // The root must be made VISIBLE again, because a recycled holder may have been hidden
            // by an earlier zero-count bind.
            holder.root.setVisibility(0);
            // ResizeOptions has the image pipeline decode the icon at 200 by 200 rather than at
            // full size.
            holder.giftIcon.setImageUrlResized(giftInfo.mImageUrl, new ResizeOptions(200, 200));
            holder.countText.setText(AppUtils2.getFormattedString(R.string.u3, Integer.valueOf(giftInfo.mCount)));
            // Money types 0 and 1 share color aq; every other type uses f2.
            if (giftInfo.mMoneyTypeId == 1 || giftInfo.mMoneyTypeId == 0) {
                holder.countText.setTextColor(AppUtils2.getColor2(R.color.aq));
            } else {
                holder.countText.setTextColor(AppUtils2.getColor2(R.color.f2));
            }
        }
    }

    public static class GiftItemViewHolder extends BaseViewHolder {
        public HelloGiftImageView giftIcon;
        public TextView countText;
        public View root;

        public GiftItemViewHolder(View view) {
            super(view);
            this.root = view;
            this.giftIcon = (HelloGiftImageView) view.findViewById(R.id.iv_gift_icon);
            this.countText = (TextView) view.findViewById(R.id.tv_gift_count);
        }
    }
}
