/*
 * Dims the screen with a mask, cuts a hole around the target view and shows an inflated content
 * layout beside that hole. onContentInit builds the mask and the content layout that
 * onContentRefresh then uses. onContentRefresh reshapes the hole from the target's position, or
 * releases the guide when that position is off screen. A tap on the mask goes through
 * DismissSecondChargeClickListener.
 */
package app.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.guide.base.GuideViewMask;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import app.guide2.GuideView;
import app.logging.Logger;
import app.helper.AppHelper;
import app.util.CommonUtils;
import app.core.AppState;

public final class FirstChargeSecondGuide extends GuideView {
    public ConstraintLayout contentLayout;
    public GuideViewMask maskView;

    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return true;
    }

    @Override
    public void onContentInit() {
        Logger.e("FirstChargeSecondGuideView", "onContentInit");
        this.maskView = new GuideViewMask(this.mContentView.getContext());
        GuideViewMask guideViewMask = this.maskView;
        if (guideViewMask != null) {
            guideViewMask.setOnClickListener(new DismissSecondChargeClickListener(this));
        }
        View view = this.maskView;
        if (view != null) {
            // -1 is MATCH_PARENT both ways, so the mask fills the content frame.
            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        }
        FrameLayout frameLayout = this.mContentView;
        GuideViewMask guideViewMask2 = this.maskView;
        // Inflated without a parent, so the explicit MATCH_PARENT by WRAP_CONTENT params below
        // give the layout its size.
        this.contentLayout = (ConstraintLayout) LayoutInflater.from(this.mContentView.getContext()).inflate(R.layout.u3, (ViewGroup) null);
        // Mask first, so the content layout added next draws above it.
        frameLayout.addView(guideViewMask2);
        frameLayout.addView(this.contentLayout, new FrameLayout.LayoutParams(-1, -2));
    }

    @Override
    public void onContentRefresh(int i, int i2) {
        CommonUtils.logEStrTwo("onContentRefresh, x: ", i, ", y: ", i2, "FirstChargeSecondGuideView");
        // Target outside the screen: drop the guide
        if (i < 0 || i2 < 0 || i > DeviceUtils.getScreenWidth() || i2 > DeviceUtils.getScreenHeight()) {
            release();
            return;
        }
        GuideViewMask guideViewMask = this.maskView;
        if (guideViewMask != null) {
            guideViewMask.setHole(i, i2, this.mTargetView.getWidth() + i, this.mTargetView.getHeight() + i2, -1, AppState.getContext().getResources().getColor(R.color.cz), 0, 0, 0);
        }
        AppHelper.positionPopup(this.maskView != null ? this.maskView.getHoleRect() : null, this.contentLayout, 0, true);
    }
}
