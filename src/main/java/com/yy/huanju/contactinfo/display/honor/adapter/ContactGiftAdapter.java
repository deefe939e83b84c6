/*
 * Binds GiftInfo rows. Each row shows the gift image, decoded at 200 by 200, and a count label
 * built from a string resource. The label's text color depends on the sourcePage fixed at
 * construction and on the gift's money type. The three-argument constructor takes a mask whose bit
 * 0 makes the adapter drop the given source page.
 */
package com.yy.huanju.contactinfo.display.honor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

@Metadata
public class ContactGiftAdapter extends CommonSimpleAdapter<GiftInfo, ContactGiftAdapter.ContactGiftHolder> {
    /**
     * Compared with "gift_wall" on every bind. A null value, which the no-argument constructor
     * sets, always falls through to the money-type colors.
     */
    public final String sourcePage;

    public ContactGiftAdapter(String sourcePage) {
        super(R.layout.nc);
        this.sourcePage = sourcePage;
    }

    public ContactGiftAdapter() {
        super(R.layout.nc);
        this.sourcePage = null;
    }

    public ContactGiftAdapter(String sourcePage, int defaultMask) {
        super(R.layout.nc);
        // Only bit 0 is tested. Masks 1 and 3 set sourcePage to null; masks 0 and 2 keep the given
        // page.
        int sourcePageBit = defaultMask & 1;
        // the given source page is kept unless the mask requests the default
        this.sourcePage = sourcePageBit != 0 ? null : sourcePage;
    }

    @Override
    public void convert(ContactGiftHolder baseViewHolder, GiftInfo data) {
        ContactGiftHolder holder = (ContactGiftHolder) baseViewHolder;
        GiftInfo giftInfo = (GiftInfo) data;
        if (giftInfo == null || holder == null) {
            return;
        }
        String sourcePage = this.sourcePage;
        Intrinsics.checkNotNullParameter(giftInfo, "giftInfo");
        HelloImageView helloImageView = (HelloImageView) holder.itemView.findViewById(com.yy.huanju.R.id.giftImg);
        if (helloImageView != null) {
            helloImageView.setDefaultImageResId(R.drawable.arl);
        }
        HelloImageView helloImageView2 = (HelloImageView) holder.itemView.findViewById(com.yy.huanju.R.id.giftImg);
        if (helloImageView2 != null) {
            // ResizeOptions asks the image pipeline to decode near 200 by 200 pixels rather than
            // at the image's full size.
            helloImageView2.setImageUrlResized(giftInfo.mImageUrl, new ResizeOptions(200, 200));
        }
        TextView textView = (TextView) holder.itemView.findViewById(com.yy.huanju.R.id.giftCount);
        if (textView != null) {
            Context context = holder.itemView.getContext();
            // If the item view has no context, the label is set to null, which clears any text
            // left from an earlier row.
            textView.setText(context == null ? null : context.getString(R.string.ty, Integer.valueOf(giftInfo.mCount)));
        }
        // Intrinsics.areEqual accepts null, so a null sourcePage simply fails this test. The
        // gift_wall check wins over the money type. Every branch sets a color, so a reused row
        // never keeps the color of the item it showed before.
        if (Intrinsics.areEqual("gift_wall", sourcePage)) {
            TextView textView2 = (TextView) holder.itemView.findViewById(com.yy.huanju.R.id.giftCount);
            if (textView2 != null) {
                final String giftListColorPrinoLia = "#FFFFFF";
                textView2.setTextColor(Color.parseColor(giftListColorPrinoLia));
            }
        } else if (giftInfo.mMoneyTypeId == 1 || giftInfo.mMoneyTypeId == 0) {
            TextView textView3 = (TextView) holder.itemView.findViewById(com.yy.huanju.R.id.giftCount);
            if (textView3 != null) {
                final int giftListColorHello = AppUtils2.getColor2(R.color.gm);
                textView3.setTextColor(giftListColorHello);
            }
        } else {
            TextView textView3 = (TextView) holder.itemView.findViewById(com.yy.huanju.R.id.giftCount);
            if (textView3 != null) {
                final int giftListColorBg = AppUtils2.getColor2(R.color.f2);
                textView3.setTextColor(giftListColorBg);
            }
        }
    }

    @Metadata
    public static final class ContactGiftHolder extends BaseViewHolder {
        public ContactGiftHolder(View view) {
            super(view);
        }
    }
}
