/*
 * Base view holder for reward list cells, sharing three steps with its subclasses: loading a
 * reward image, toggling a signed overlay and playing a one-shot sign-in animation. playSvga
 * clears the overlay and plays the bundled sign_in.svga once. Whether the animation finishes or
 * fails, it then restores the overlay and hides the animation view, so the cell ends in the signed
 * state either way.
 */
package com.yy.huanju.rewardsystem.listitem;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import app.animation.SvgaPlayerCallback;
import app.misc.AppUtils;
import app.svga.model.SvgaResult;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.R;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

public abstract class RewardBaseViewHolder<T extends BaseItemData> extends BaseViewHolder<T> {
    public RewardBaseViewHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
    }

    public final void setRewardData(HelloImageView helloImageView, RewardRawData rewardRawData) {
        // An empty or null URL clears the view, so a recycled cell does not keep the previous
        // item's image.
        if (!TextUtils.isEmpty(rewardRawData.getImgUrl())) {
            helloImageView.setImageUrl(rewardRawData.getImgUrl(), true);
        } else {
            helloImageView.setImageDrawable(null);
        }
    }

    /**
     * True shows the hasSign mark and dims extraPhoto to 30% alpha; false hides the mark and
     * restores full opacity. Both views are looked up by id on each call, so the item layout must
     * contain both.
     */
    @UiThread
    public final void updateSignOverlay(boolean z10) {
        if (z10) {
            ((ImageView) this.itemView.findViewById(R.id.hasSign)).setVisibility(0);
            ((HelloImageView) this.itemView.findViewById(R.id.extraPhoto)).setAlpha(0.3f);
        } else {
            ((ImageView) this.itemView.findViewById(R.id.hasSign)).setVisibility(8);
            ((HelloImageView) this.itemView.findViewById(R.id.extraPhoto)).setAlpha(1.0f);
        }
    }

    public final void playSvga(final BigoSvgaView bigoSvgaView) {
        updateSignOverlay(false);
        // Stops any property animation still running on the view so it does not clash with the new
        // playback.
        bigoSvgaView.animate().cancel();
        // One loop only, so onFinished fires after a single run and the overlay appears then.
        bigoSvgaView.setLoops(1);
        bigoSvgaView.setVisibility(0);
        AppUtils.loadSvga(bigoSvgaView, AppUtils.toAssetUri("sign_in.svga"), null, null, new SvgaPlayerCallback() {
            @Override
            public void onFailure() {
                // Failure and finish lead to the same end state, with the overlay on and the view
                // stopped and set to GONE (8), so a failed load still shows the cell as signed.
                RewardBaseViewHolder.this.updateSignOverlay(true);
                AppUtils.stopSvga(bigoSvgaView, 8);
            }

            @Override
            public void onFinished() {
                RewardBaseViewHolder.this.updateSignOverlay(true);
                AppUtils.stopSvga(bigoSvgaView, 8);
            }

            @Override
            public void onSuccess(SvgaResult resource) {
            }
        });
    }
}
