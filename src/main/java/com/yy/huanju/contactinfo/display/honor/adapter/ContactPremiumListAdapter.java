/*
 * Binds PremiumInfoV2 rows, showing p_name as the title and loading img_url into an image view
 * over a placeholder. The declared holder type is BaseViewHolder, but convert casts it to
 * ContactPremiumHolder, so the rows must be created with that holder class for binding to work.
 */
package com.yy.huanju.contactinfo.display.honor.adapter;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.bigo.BigoImageView;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.gift.PremiumInfoV2;

import dora.voice.changer.R;

@Metadata
public final class ContactPremiumListAdapter extends CommonSimpleAdapter<PremiumInfoV2, BaseViewHolder> {

    public ContactPremiumListAdapter() {
        super(R.layout.nj);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PremiumInfoV2 data) {
        ContactPremiumHolder holder = (ContactPremiumHolder) baseViewHolder;
        PremiumInfoV2 premiumInfo = (PremiumInfoV2) data;
        // A null item or holder skips the bind and leaves the row unchanged.
        if (premiumInfo == null || holder == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(premiumInfo, "premiumInfo");
        TextView textView = (TextView) holder.itemView.findViewById(com.yy.huanju.R.id.premiumName);
        if (textView != null) {
            textView.setText(premiumInfo.p_name);
        }
        HelloImageView helloImageView = (HelloImageView) holder.itemView.findViewById(com.yy.huanju.R.id.premiumImg);
        if (helloImageView != null) {
            // The placeholder is arm; the car and gift adapters use arl.
            helloImageView.setDefaultImageResId(R.drawable.arm);
        }
        // This is the same view as above, typed as its supertype BigoImageView, which loads the
        // URL after the placeholder is in place.
        BigoImageView bigoImageView = (HelloImageView) holder.itemView.findViewById(com.yy.huanju.R.id.premiumImg);
        if (bigoImageView != null) {
            bigoImageView.setImageURI(premiumInfo.img_url);
        }
    }

    @Metadata
    public static final class ContactPremiumHolder extends BaseViewHolder {
        public ContactPremiumHolder(View view) {
            super(view);
        }
    }
}
