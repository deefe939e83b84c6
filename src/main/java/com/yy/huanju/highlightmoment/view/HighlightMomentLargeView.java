package com.yy.huanju.highlightmoment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import com.facebook.imagepipeline.common.ResizeOptions;

import dora.voice.changer.R;

import lib.hello.module.databinding.MoElementMomentSelectCardBinding;

/**
 * Card view that inflates its own binding and adds the root as its only child.
 */
public final class HighlightMomentLargeView extends ConstraintLayout {
    public MoElementMomentSelectCardBinding binding;
    public final int screenHeight;
    public final int screenWidth;
    public ResizeOptions resizeOptions;

    public HighlightMomentLargeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Reports zero until the root has been laid out.
     */
    public final int getRootHeight() {
        return this.binding.rootView.getHeight();
    }

    // Shows the empty-state text in place of the regular content when visible is true.
    public final void setEmptyVisible(boolean visible) {
        // Visibility ints 0 and 8 are View.VISIBLE and View.GONE; the two texts are always shown
        // exclusively.
        if (visible) {
            this.binding.textView.setVisibility(0);
            this.binding.textFour.setVisibility(8);
            this.binding.textView.setText(AppUtils2.getString2(R.string.ag0));
        } else {
            this.binding.textView.setVisibility(8);
            this.binding.textFour.setVisibility(0);
            // Clearing the text keeps the stale empty message from reappearing if the view is
            // shown again.
            this.binding.textView.setText("");
        }
    }

    public HighlightMomentLargeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated without a parent, so the root's layout params are not applied until addView.
        MoElementMomentSelectCardBinding bindingInflate = MoElementMomentSelectCardBinding.inflate(LayoutInflater.from(context));
        this.binding = bindingInflate;
        // Screen size is captured once here and is not updated on rotation.
        this.screenWidth = DensityUtils.getScreenWidth();
        this.screenHeight = DensityUtils.getScreenHeight();
        addView(this.binding.rootView);
    }

    /** True while the card is being drawn into an image (setCaptureMode until setCapturing(false)). */
    public boolean capturing;
    /** Whether the image being drawn is to be shared (else saved); read while capturing. */
    public boolean captureForShare;

    /**
     * Shows the moment: the gift's highlight image, the sender's and the receiver's avatar and
     * name, the gift's name and the count as the content line.
     */
    public final void bindData(com.yy.huanju.highlightmoment.model.HighlightMomentInfo info) {
        setEmptyVisible(false);
        bindCard(this.binding, info);
    }

    /** Fills a card binding from the moment; HighlightMomentView's list cards use it too. */
    public static void bindCard(MoElementMomentSelectCardBinding binding, com.yy.huanju.highlightmoment.model.HighlightMomentInfo info) {
        com.yy.sdk.module.gift.GiftInfoV3 gift = info.giftInfo;
        binding.imageView.setImageUrl(gift != null ? gift.getHighlightUrl() : "");
        binding.textThree.setText(gift != null ? gift.mName : "");
        com.yy.huanju.contacts.SimpleContactStruct from = info.fromUserInfo;
        binding.avatarOne.setImageUrl(from != null ? from.headiconUrl : "");
        binding.textOne.setText(from != null ? from.nickname : "");
        com.yy.huanju.contacts.SimpleContactStruct to = info.toUserInfo;
        binding.avatarTwo.setImageUrl(to != null ? to.headiconUrl : "");
        binding.textTwo.setText(to != null ? to.nickname : "");
        binding.textFour.setText(info.highlightInfo != null ? "x" + info.highlightInfo.giftNum : "");
    }

    /** Starts drawing the card into an image, for sharing (true) or saving (false). */
    public final void setCaptureMode(boolean isShare) {
        this.captureForShare = isShare;
        this.capturing = true;
    }

    public final void setCapturing(boolean capturing) {
        this.capturing = capturing;
    }
}
