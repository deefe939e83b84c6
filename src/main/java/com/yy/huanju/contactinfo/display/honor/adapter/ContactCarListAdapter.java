/*
 * Binds one CarActivityInfo to each row of a list layout. Each row shows the car name, the car
 * icon with a placeholder image, a marker that appears only when isVip is 1, and a remaining-days
 * label. The days are computed from the public nowMillis field, which is read each time a row is
 * bound, so rows bound after it changes use the new time.
 */
package com.yy.huanju.contactinfo.display.honor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.bigo.BigoImageView;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.car.proto.CarActivityInfo;

@Metadata
public final class ContactCarListAdapter extends CommonSimpleAdapter {

    /**
     * Reference time in milliseconds that is passed to getRemainingDays. It stays 0 until
     * something assigns it.
     */
    public long nowMillis;

    public ContactCarListAdapter() {
        super(R.layout.n6);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object data) {
        ContactCarHolder holder = (ContactCarHolder) baseViewHolder;
        CarActivityInfo carInfo = (CarActivityInfo) data;
        // A null item or holder leaves the row as it was. A non-null holder or item of another
        // type would already have failed in the casts above.
        if (carInfo == null || holder == null) {
            return;
        }
        long nowMillis = this.nowMillis;
        Intrinsics.checkNotNullParameter(carInfo, "carInfo");
        TextView textView = (TextView) holder.itemView.findViewById(com.yy.huanju.R.id.carName);
        if (textView != null) {
            textView.setText(carInfo.carName);
        }
        HelloImageView helloImageView = (HelloImageView) holder.itemView.findViewById(com.yy.huanju.R.id.carImg);
        if (helloImageView != null) {
            helloImageView.setDefaultImageResId(R.drawable.arl);
        }
        // This is the same view as the one above, typed as BigoImageView, whose setImageURI loads
        // the icon URL after the placeholder is set.
        BigoImageView bigoImageView = (HelloImageView) holder.itemView.findViewById(com.yy.huanju.R.id.carImg);
        if (bigoImageView != null) {
            bigoImageView.setImageURI(carInfo.carIconUrl);
        }
        ImageView imageView = (ImageView) holder.itemView.findViewById(com.yy.huanju.R.id.carSelect);
        if (imageView != null) {
            // Only an isVip value of exactly 1 shows the marker; 0 or any other value hides it.
            imageView.setVisibility(carInfo.isVip == 1 ? View.VISIBLE : View.GONE);
        }
        TextView textView2 = (ImageTextButton) holder.itemView.findViewById(com.yy.huanju.R.id.carRemainTime);
        if (textView2 != null) {
            // The day count is boxed and passed as the single format argument of the string
            // resource.
            textView2.setText(AppUtils2.getFormattedString(R.string.iv, new Object[]{Integer.valueOf(carInfo.getRemainingDays(nowMillis))}));
        }
    }

    @Metadata
    public static final class ContactCarHolder extends BaseViewHolder {
        public ContactCarHolder(View view) {
            super(view);
        }
    }
}
