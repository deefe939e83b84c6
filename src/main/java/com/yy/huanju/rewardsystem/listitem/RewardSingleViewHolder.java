/*
 * Binds a reward cell holding a single reward plus per-day extra data. If the day matches the
 * static WeekSignDialog.ANIMATE_SIGN_DAY, it clears that marker and plays the sign-in animation;
 * otherwise it sets the signed overlay from isGifted. Either way, it then loads the reward image
 * into extraPhoto.
 */
package com.yy.huanju.rewardsystem.listitem;

import android.view.View;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.R;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.rewardsystem.WeekSignDialog;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

public final class RewardSingleViewHolder extends RewardBaseViewHolder<RewardSingleData> {
    public RewardSingleViewHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseViewHolder
    public void updateItem(RewardSingleData rewardSingleData, int position) {
        // The sign-in animation plays only once for the marked day
        if (rewardSingleData.getExtraData().getDayOfWeek() == WeekSignDialog.ANIMATE_SIGN_DAY) {
            // Clearing the shared static before playing means that a rebind of this cell, from
            // scrolling or a refresh, takes the overlay branch instead of replaying, unless a day
            // reports -1.
            WeekSignDialog.ANIMATE_SIGN_DAY = -1;
            BigoSvgaView bigoSvgaView = (BigoSvgaView) this.itemView.findViewById(R.id.svga);
            playSvga(bigoSvgaView);
        } else {
            updateSignOverlay(rewardSingleData.getExtraData().isGifted());
        }
        HelloImageView helloImageView = (HelloImageView) this.itemView.findViewById(R.id.extraPhoto);
        setRewardData(helloImageView, rewardSingleData.getRewardData());
    }
}
