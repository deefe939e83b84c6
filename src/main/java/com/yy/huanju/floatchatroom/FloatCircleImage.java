/*
 * Round image button used in the floating menu. It forwards its own view-animation start and end
 * callbacks to an optional listener, recolours the background only when it is a ShapeDrawable, and
 * reports its own class name to accessibility services.
 */
package com.yy.huanju.floatchatroom;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class FloatCircleImage extends AppCompatImageView {
    /**
     * Optional. While it is null, the animation callbacks below only run the superclass behaviour.
     */
    public Animation.AnimationListener animationListener;

    public FloatCircleImage(Context context) {
        super(context, null);
    }

    public FloatCircleImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor makes the view focusable. The one- and two-argument constructors do
     * not call setFocusable.
     */
    public FloatCircleImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAnimationListener(Animation.AnimationListener animationListener2) {
        this.animationListener = animationListener2;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener animationListener2 = this.animationListener;
        if (animationListener2 != null) {
            // Forwarding happens after the superclass callback, with the view's current animation
            // passed along.
            animationListener2.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener2 = this.animationListener;
        if (animationListener2 != null) {
            animationListener2.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Any other background type leaves the call with no effect, and the superclass method is
        // not called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public void setBackgroundColorRes(int colorId) {
        // The resource id is resolved to a colour int through the context's resources, then
        // applied by the ShapeDrawable check above.
        setBackgroundColor(getContext().getResources().getColor(colorId));
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent e) {
        super.onInitializeAccessibilityEvent(e);
        // Setting the class name makes accessibility services report this class instead of the
        // superclass.
        e.setClassName(FloatCircleImage.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo e) {
        super.onInitializeAccessibilityNodeInfo(e);
        e.setClassName(FloatCircleImage.class.getName());
    }
}
