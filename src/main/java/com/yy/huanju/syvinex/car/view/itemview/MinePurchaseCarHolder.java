/*
 * Binds a MinePurchaseCarItem to its row view, filling in image, name, coin icon, price and in-use
 * tag, then a state-dependent button and validity line. updateItem walks a chain of state tests
 * inherited from BaseMineCarHolder in a fixed order, and the first test that matches sets the
 * button's text, colours, background and clickability. Only the preheat state reads shared data:
 * it asks ServiceLocator for CarStorage and shows the stored sale date if there is one. Clicks go
 * through onBuyClick, which forwards the item and position only when the network check passes.
 */
package com.yy.huanju.syvinex.car.view.itemview;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloGiftImageView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV2;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.car.listener.CarStorage;
import app.misc.AppUtils;
import app.download2.DateUtils2;
import static solrilin.AppUtils.formatString;
import app.service.ServiceLocator;

@Metadata
public final class MinePurchaseCarHolder extends BaseMineCarHolder<MinePurchaseCarItem> {
    private final String TAG;

    public MinePurchaseCarHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.TAG = "MinePurchaseCarHolder";
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void updateItem(final MinePurchaseCarItem data, final int i) {
        Intrinsics.checkNotNullParameter(data, "data");
        ((HelloImageView) this.itemView.findViewById(R.id.img_car)).setImageUrl(data.getImgUrl());
        ((TextView) this.itemView.findViewById(R.id.tv_car_name)).setText(data.getCarName());
        // A vmTypeId of 1 selects one coin icon. Every other value, including 0 and negatives,
        // gets the second icon.
        if (data.getVmTypeId() == 1) {
            ((HelloGiftImageView) this.itemView.findViewById(R.id.tv_coin_type)).setActualImageResource(R.drawable.b4s);
        } else {
            ((HelloGiftImageView) this.itemView.findViewById(R.id.tv_coin_type)).setActualImageResource(R.drawable.b4p);
        }
        ((TextView) this.itemView.findViewById(R.id.tv_cost)).setText(String.valueOf(data.getVmCount()));
        ((TextView) this.itemView.findViewById(R.id.tv_buy)).setOnClickListener(view -> onBuyClick(this, data, i, view));
        ((TextView) this.itemView.findViewById(R.id.in_use_tag)).setVisibility(data.isCurcar() ? 0 : 4);
        // The branch order is the priority. An in-use car shows its own label even if later tests
        // would also match, and a usable car is handled before any sale state. The first five
        // branches each set visibility, text, colour, background and clickability on tv_buy, so a
        // recycled view does not carry those settings over from its previous item.
        if (data.isCurcar()) {
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setVisibility(0);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setBackgroundResource(R.drawable.y7);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setText(AppUtils2.getString2(R.string.io));
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setTextColor(AppUtils2.getColor2(R.color.f4));
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(0);
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setText(AppUtils2.getFormattedString(R.string.iv, Integer.valueOf(data.getCountDown())));
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setClickable(true);
        } else if (isCarUsable(data)) {
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setVisibility(0);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setBackgroundResource(R.drawable.y7);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setText(AppUtils2.getString2(R.string.iw));
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setTextColor(AppUtils2.getColor2(R.color.f4));
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(0);
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setText(AppUtils2.getFormattedString(R.string.iv, Integer.valueOf(data.getCountDown())));
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setClickable(true);
        } else if (isCarOnSale(data)) {
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setVisibility(0);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setText(R.string.ik);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setTextColor(AppUtils2.getColor2(R.color.f4));
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setBackgroundResource(R.drawable.y7);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setClickable(true);
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(8);
        } else if (isCarSoldOut(data)) {
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setVisibility(0);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setText(R.string.it);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setTextColor(AppUtils2.getColor2(R.color.cu));
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setBackgroundResource(R.drawable.cr);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setClickable(false);
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(8);
        } else if (isCarOffShelves(data)) {
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setVisibility(0);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setText(R.string.iq);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setTextColor(AppUtils2.getColor2(R.color.cu));
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setBackgroundResource(R.drawable.cr);
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setClickable(false);
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(8);
        } else if (isCarPreheat(data)) {
            // The storage service may be missing. In that case carInfo stays null, and the code
            // below hides the button instead of showing a date.
            CarStorage carStorage = ServiceLocator.getService(CarStorage.class);
            CBPurchasedCarInfoV2 carInfo = carStorage == null ? null : carStorage.getCarInfo(data.getCarId());
            // With stored info, the button shows a formatted sale date and cannot be clicked.
            // saleDate is widened to long before it is multiplied by 1000, so a value such as
            // 1,700,000,000 becomes 1,700,000,000,000 without the overflow an int product would
            // cause.
            if (carInfo != null) {
                ((TextView) this.itemView.findViewById(R.id.tv_buy)).setVisibility(0);
                ((TextView) this.itemView.findViewById(R.id.tv_buy)).setText(formatString(AppUtils2.getString2(R.string.ip), DateUtils2.formatSmartDate(((long) carInfo.saleDate) * 1000)));
                ((TextView) this.itemView.findViewById(R.id.tv_buy)).setTextColor(AppUtils2.getColor2(R.color.f4));
                ((TextView) this.itemView.findViewById(R.id.tv_buy)).setBackgroundResource(R.drawable.ct);
                ((TextView) this.itemView.findViewById(R.id.tv_buy)).setClickable(false);
                ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(8);
                // Returning here skips the fallback below, which would otherwise hide the button.
                return;
            }
            ((TextView) this.itemView.findViewById(R.id.tv_buy)).setVisibility(4);
            // With no stored info the button is made invisible (4) but keeps its space. The
            // validity line is shown only when isCarUsable passes; otherwise it is removed (8).
            if (isCarUsable(data)) {
                String string2 = AppUtils2.getString2(R.string.iv);
                // Throws if the string lookup returned null, before formatString receives the
                // value.
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.car_board_usage_day)");
                ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setText(formatString(string2, Integer.valueOf(data.getCountDown())));
                ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(0);
                return;
            }
            ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setVisibility(8);
        }
    }

    // Forwards the button click only while the network is available.
    private static final void onBuyClick(MinePurchaseCarHolder holder, MinePurchaseCarItem data, int i, View view) {
        Intrinsics.checkNotNullParameter(data, "$data");
        // A failed network check drops the click silently; nothing is queued or retried.
        if (AppUtils.checkNetworkConnected(holder.getContext())) {
            holder.handleCarButtonClickEvent(data, i);
        }
    }
}
