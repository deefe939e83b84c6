/*
 * Binds a MineActivityCarItem to its row view. updateItem looks up each child view by id on every
 * call and writes into it the image, name, activity name, in-use tag and a formatted count-down.
 * The button label depends on whether the car is in use. A click goes through onBuyClick, which
 * passes the item and its position to the inherited handleCarButtonClickEvent only when the
 * network check passes.
 */
package com.yy.huanju.syvinex.car.view.itemview;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.misc.AppUtils;

@Metadata
public final class MineActivityCarHolder extends BaseMineCarHolder<MineActivityCarItem> {
    private final String TAG = "MineActivityCarHolder";

    public MineActivityCarHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void updateItem(MineActivityCarItem data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        ((HelloImageView) this.itemView.findViewById(R.id.img_car)).setImageUrl(data.getImgUrl());
        ((TextView) this.itemView.findViewById(R.id.tv_car_name)).setText(data.getCarName());
        ((TextView) this.itemView.findViewById(R.id.in_use_tag)).setVisibility(data.isCurcar() ? 0 : 4);
        ((TextView) this.itemView.findViewById(R.id.tv_activity_name)).setText(data.getActivityName());
        ((TextView) this.itemView.findViewById(R.id.tv_car_validity)).setText(AppUtils2.getFormattedString(R.string.iv, Integer.valueOf(data.getCountDown())));
        ((TextView) this.itemView.findViewById(R.id.tv_buy)).setText(data.isCurcar() ? AppUtils2.getString2(R.string.io) : AppUtils2.getString2(R.string.iw));
        ((TextView) this.itemView.findViewById(R.id.tv_buy)).setOnClickListener(view -> onBuyClick(this, data, position, view));
    }

    // Forwards the button click only while the network is available.
    private static final void onBuyClick(MineActivityCarHolder holder, MineActivityCarItem data, int position, View view) {
        Intrinsics.checkNotNullParameter(data, "$data");
        if (AppUtils.checkNetworkConnected(holder.getContext())) {
            // A failed network check drops the click here; nothing is queued or retried.
            holder.handleCarButtonClickEvent(data, position);
        }
    }
}
