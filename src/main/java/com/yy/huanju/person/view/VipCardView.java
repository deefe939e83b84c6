/*
 * Renders a privilege card from a VipPrivilegeInfo using a title text and two images inflated in
 * the constructor. bindVipPrivilege picks a plain mode with only a small icon, or a custom mode
 * that also shows a background image and the text.
 */
package com.yy.huanju.person.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ViewImagesBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.person.data.VipPrivilegeInfo;

import dora.voice.changer.R;

import app.core.DensityUtils;

public final class VipCardView extends ConstraintLayout {
    public VipCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Set by the three-argument constructor, which throws if any of the three child views is
     * missing, so it is non-null in any constructed instance.
     */
    public ViewImagesBinding viewImagesBinding;

    /**
     * The argument must be non-null. TextUtils.isEmpty counts null as empty.
     */
    public final void bindVipPrivilege(VipPrivilegeInfo vipPrivilegeInfo) {
        // Without custom text and background only the plain icon is shown
        if (TextUtils.isEmpty(vipPrivilegeInfo.getCustom_premium_text()) && TextUtils.isEmpty(vipPrivilegeInfo.getCustom_bg_url())) {
            ViewImagesBinding binding = this.viewImagesBinding;
            binding.firstImage.setImageUrl(vipPrivilegeInfo.getChat_icon_url());
            // The plain icon is 15 dp wide, against 18.5 dp in the custom case; the width is set
            // on the existing layout params object.
            binding.firstImage.getLayoutParams().width = DensityUtils.dp2px(15.0f);
            // 8 is View.GONE, so the hidden views take no space in the layout.
            binding.secondImage.setVisibility(8);
            binding.titleText.setVisibility(8);
        } else {
            ViewImagesBinding binding = this.viewImagesBinding;
            // Example: text "" with a non-empty background URL still takes this branch, since only
            // both being empty selects the plain one, and the title then shows empty text.
            binding.firstImage.setImageUrl(vipPrivilegeInfo.getHave_custom_icon_url());
            binding.firstImage.getLayoutParams().width = DensityUtils.dp2px(18.5f);
            binding.secondImage.setVisibility(0);
            binding.titleText.setVisibility(0);
            binding.secondImage.setImageUrl(vipPrivilegeInfo.getCustom_bg_url());
            binding.titleText.setText(vipPrivilegeInfo.getCustom_premium_text());
        }
    }

    public VipCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.yk, this);
        // missingId is advanced before each lookup, so when a lookup fails the exception names the
        // first view that was not found.
        int missingId = R.id.vipCardContext;
        TextView titleText = (TextView) ViewBindings.findChildViewById(this, R.id.vipCardContext);
        if (titleText != null) {
            missingId = R.id.vipCardImg;
            HelloImageView firstImage = (HelloImageView) ViewBindings.findChildViewById(this, R.id.vipCardImg);
            if (firstImage != null) {
                missingId = R.id.vipMedalBackground;
                HelloImageView secondImage = (HelloImageView) ViewBindings.findChildViewById(this, R.id.vipMedalBackground);
                if (secondImage != null) {
                    viewImagesBinding = new ViewImagesBinding(this, titleText, firstImage, secondImage);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
