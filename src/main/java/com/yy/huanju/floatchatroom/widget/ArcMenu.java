/*
 * The chat room's floating arc menu: it inflates layout_arc_menu, finds its six required children
 * and wraps them in ArcMenuBinding. It then hands touches on the outer frame to
 * ArcMenuTouchListener and styles the avatar ripple. After that, the constructor copies the
 * ArcLayout attributes from this view's own XML to the inner ArcLayout. The getters read from
 * binding, which is set once the constructor returns because initViews throws otherwise.
 */
package com.yy.huanju.floatchatroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.CircledRippleImageView;

import dora.voice.changer.R;

import app.ui.binding.ArcMenuBinding;
import app.drarizo.touch.ArcMenuTouchListener;
import app.core.DensityUtils;

/**
 * 聊天室的弧形悬浮菜单栏
 */
public class ArcMenu extends FrameLayout {
    /**
     * Only stored; OnModeSelectedListener declares no methods.
     */
    public OnModeSelectedListener modeSelectedListener;
    public ArcMenuBinding binding;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the attribute block, which reaches the inner ArcLayout through binding.
        initViews();
        if (attrs != null) {

            // 属性下标: 0 子View尺寸, 1 起始角度, 2 结束角度
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.ArcLayout, 0, 0);
            float startAngle = a.getFloat(1, 270F);
            float endAngle = a.getFloat(2, 360F);
            // Passes the inner layout's current position so only the angles change; it relayouts
            // only if they differ from the values it already holds.
            binding.arcLayout.setAnglesAndPosition(startAngle, endAngle, binding.arcLayout.position);
            // Falls back to the inner layout's current size, so an absent attribute leaves it as
            // is.
            int childSize = a.getDimensionPixelSize(0, binding.arcLayout.getChildSize());
            binding.arcLayout.setChildSize(childSize);
            a.recycle();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_arc_menu, this);
        // index follows each lookup, so a failure names the first missing view.
        int index = R.id.arc_item_layout;
        ArcLayout arcLayout = (ArcLayout) ViewBindings.findChildViewById(this, R.id.arc_item_layout);
        if (arcLayout != null) {

            index = R.id.avatar_ow;
            HelloAvatar avatarImage = (HelloAvatar) ViewBindings.findChildViewById(this, R.id.avatar_ow);
            if (avatarImage != null) {

                index = R.id.avatar_ow_ripple;
                CircledRippleImageView rippleImage = (CircledRippleImageView) ViewBindings.findChildViewById(this, R.id.avatar_ow_ripple);
                if (rippleImage != null) {

                    index = R.id.avater_mic;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(this, R.id.avater_mic);
                    if (iconImage != null) {

                        index = R.id.control_layout;
                        FrameLayout controlLayout = (FrameLayout) ViewBindings.findChildViewById(this, R.id.control_layout);
                        if (controlLayout != null) {

                            index = R.id.fml;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(this, R.id.fml);
                            if (frameLayout != null) {

                                binding = new ArcMenuBinding(this, arcLayout, avatarImage, rippleImage, iconImage, controlLayout, frameLayout);

                                binding.frameLayout.setClickable(true);
                                // Touch handling for the menu goes through ArcMenuTouchListener,
                                // which is given this menu.
                                binding.frameLayout.setOnTouchListener(new ArcMenuTouchListener(this));


                                binding.rippleImage.setRippleWidth(DensityUtils.dpToPx(1F));                // 设置波纹宽度
                                binding.rippleImage.setRippleSpace(DensityUtils.dpToPx(4F));               // 设置波纹间的间距
                                binding.rippleImage.setRippleSpeed(500);                // 设置波纹速度
                                binding.rippleImage.setInnerBorderWidth(DensityUtils.dpToPx(2F));          // 设置内部的ImageView的外边框宽度
                                binding.rippleImage.setOuterBorderWidth(DensityUtils.dpToPx(21F));         // 设置外部的外边框宽度
                                binding.rippleImage.setRippleStartAlphaDuration(100L);   // 透明度变到最大的时间
                                binding.rippleImage.setRippleEndAlphaDuration(500L);     // 透明度变到最小的时间
                                binding.rippleImage.setRippleColor(R.color.arc_menu_ripple);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; getResourceName gives the full resource
        // name for the message.
        String missingId = getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public HelloAvatar getAvatar() {
        return binding.avatarImage;
    }

    public CircledRippleImageView getAvatarCR() {
        return binding.rippleImage;
    }

    public ImageView getAvatarMic() {
        return binding.iconImage;
    }

    public void setOnModeSeletedListener(OnModeSelectedListener listen) {
        modeSelectedListener = listen;
    }

    /**
     * Declares no methods.
     */
    public interface OnModeSelectedListener {
    }
}
