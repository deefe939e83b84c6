/*
 * Lucky-bag badge for a live-video seat that builds on LuckyBagView. After the base setup it
 * shrinks the badge's icon and text, and it places the badge as a square that is wider than the
 * base size, centred above the mic avatar.
 */
package app.livevideo.decor;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.component.gift.commonGift.view.JaldeVikLuckyBagView;
import com.yy.huanju.jaldevik.template.chat.decoration.gift.LuckyBagView;

import dora.voice.changer.R;

import app.core.DensityUtils;

public final class LiveVideoLuckyBagView extends LuckyBagView {
    public LiveVideoLuckyBagView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        JaldeVikLuckyBagView view = this.getLuckyBagView();
        int iconSize = DensityUtils.dpToPx(15);
        int textSize = DensityUtils.spToPx(11);
        view.iconSize = iconSize;
        view.textSize = textSize;
    }

    @Override
    public ConstraintLayout.LayoutParams createLayoutParams() {
        // The bag is square with a side of one and a half times getSize(), so a size of 40 px
        // gives 60 px; the cast drops any fraction.
        int bagSize = (int) (getSize() * 1.5f);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(bagSize, bagSize);
        // 0 is ConstraintLayout's parent id, so the bag is pinned to the parent's top, and the
        // start and end constraints centre it over the mic avatar.
        params.topToTop = 0;
        params.startToStart = R.id.mic_avatar;
        params.endToEnd = R.id.mic_avatar;
        params.topMargin = DensityUtils.dpToPx(2);
        return params;
    }
}
