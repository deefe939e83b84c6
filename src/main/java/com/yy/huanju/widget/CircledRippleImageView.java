/*
 * An image view that shows a circular ripple drawable and holds its border, colour and ripple
 * settings as fields. The constructor reads these from styled attributes, creates a
 * CircledRippleDrawable, copies the fields onto it with applyDrawableAttributes and only then
 * installs it as the image. Setters for border width, border colour and scale type change a field
 * only when the value differs, push all fields to the drawable and, except for border colour,
 * invalidate. The ripple timing, width and spacing setters only store the field, so the drawable
 * sees the new value at the next refreshDrawableAttributes. startRipple and stopRipple drive the
 * drawable's animation; stopping marks it and moves its animation to phase 1 rather than halting
 * it at once.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;


import dora.voice.changer.R;

import java.util.Objects;

import app.ui.gift.CircledRippleDrawable;

public class CircledRippleImageView extends AppCompatImageView {
    /**
     * The order matters: the integer in attribute index 0 is used directly as an index into this
     * array, so 0 selects MATRIX and 6 selects CENTER_CROP; a value of 8 or more would throw
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    public static final ImageView.ScaleType[] SCALE_TYPES = new ImageView.ScaleType[]{
        ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY,
        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER,
        ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE
    };
    public int innerBorderColor;

    /**
     * When true, applyDrawableAttributes copies both border widths to the drawable even on a call
     * with isInnerBorder set; when false, such a call sets both widths to 0.
     */
    public boolean innerBorderFixed;
    public int innerBorderWidth;
    public Drawable rippleDrawable;
    public int outerBorderColor;
    public int outerBorderWidth;
    public int rippleColor;
    public long rippleEndAlphaDuration;
    public long rippleSpeed;
    public float rippleSpace;
    public long rippleStartAlphaDuration;
    public float rippleWidth;
    public boolean rippleAnimationEnabled;
    /**
     * The scale type the caller asked for; it can differ from the base ImageView's type, which is
     * set to FIT_XY for every type but MATRIX. It is null until the first setScaleType call.
     */
    public ScaleType scaleType;

    public CircledRippleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Writes the colour straight onto the drawable as well as the field, without the full refresh
     * that the public setters run.
     */
    private void setInnerBorderColor(int innerBorderColor) {
        this.innerBorderColor = innerBorderColor;
        if (rippleDrawable instanceof CircledRippleDrawable) {
            ((CircledRippleDrawable) rippleDrawable).innerBorderColor = innerBorderColor;
        }
    }

    private void setRippleColorInner(int rippleColor) {
        this.rippleColor = rippleColor;
        if (rippleDrawable instanceof CircledRippleDrawable) {
            ((CircledRippleDrawable) rippleDrawable).rippleColor = rippleColor;
        }
    }

    /**
     * Synchronized on the view; if the drawable is already running, start is not called again. Any
     * other drawable type makes this do nothing.
     */
    public synchronized void startRipple() {
        if (this.rippleDrawable instanceof CircledRippleDrawable) {
            CircledRippleDrawable drawable = (CircledRippleDrawable) this.rippleDrawable;
            if (!drawable.isRunning()) {
                drawable.start();
            }
        }
    }

    /**
     * Takes the view's lock and then the drawable's, so the stop flag and the phase change are
     * made together for any code that also synchronizes on the drawable. The ripple is not halted
     * here: the drawable is flagged, and its animation, if present, moves to phase 1 with its
     * phase timed from now.
     */
    public synchronized void stopRipple() {
        if (this.rippleDrawable instanceof CircledRippleDrawable) {
            CircledRippleDrawable drawable = (CircledRippleDrawable) this.rippleDrawable;
            synchronized (drawable) {
                if (drawable.isRunning()) {
                    drawable.stopRequested = true;
                    CircledRippleDrawable.RippleAnimation animation = drawable.rippleAnimation;
                    if (animation != null) {
                        animation.phase = 1;
                        animation.phaseStartTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    /**
     * Invalidates after the state change so that the drawable is redrawn with the new state.
     */
    @Override // android.view.View
    public void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    /**
     * Copies this view's settings onto a CircledRippleDrawable, or onto each layer of a
     * LayerDrawable by recursion; null and any other drawable type are left alone. The drawable's
     * own scale type must be CENTER, CENTER_CROP or FIT_XY, or IllegalArgumentException is thrown.
     * It is replaced by the view's type only when the view's type is also one of those three; a
     * null view type counts as FIT_XY. For example, with drawable CENTER_CROP and view FIT_CENTER,
     * the drawable keeps CENTER_CROP and configureBounds is not called.
     */
    public final void applyDrawableAttributes(Drawable drawable, boolean isInnerBorder) {
        if (drawable != null) {
            if (drawable instanceof CircledRippleDrawable) {
                CircledRippleDrawable circledDrawable = (CircledRippleDrawable) drawable;
                ImageView.ScaleType targetScaleType = this.scaleType;
                if (targetScaleType == null) {
                    targetScaleType = ImageView.ScaleType.FIT_XY;
                }
                switch (circledDrawable.scaleType) {
                    case CENTER:
                    case CENTER_CROP:
                    case FIT_XY:
                        // Bounds are recomputed only when the scale type actually changes, and the
                        // assignment must come before configureBounds so that the new type is
                        // used.
                        if (circledDrawable.scaleType != targetScaleType
                                && (targetScaleType == ImageView.ScaleType.CENTER
                                || targetScaleType == ImageView.ScaleType.CENTER_CROP
                                || targetScaleType == ImageView.ScaleType.FIT_XY)) {
                            circledDrawable.scaleType = targetScaleType;
                            circledDrawable.configureBounds();
                        }
                        int innerWidth = 0;
                        // Both widths follow the same rule: with isInnerBorder false, or
                        // innerBorderFixed true, the view's widths are copied (for example 10 and
                        // 3 from the defaults); otherwise both become 0.
                        circledDrawable.outerBorderWidth = (!isInnerBorder || this.innerBorderFixed) ? this.outerBorderWidth : 0;
                        circledDrawable.outerBorderColor = this.outerBorderColor;
                        if (!isInnerBorder || this.innerBorderFixed) {
                            innerWidth = this.innerBorderWidth;
                        }
                        circledDrawable.innerBorderWidth = innerWidth;
                        circledDrawable.innerBorderColor = this.innerBorderColor;
                        circledDrawable.rippleColor = this.rippleColor;
                        circledDrawable.rippleEndAlphaDuration = this.rippleEndAlphaDuration;
                        circledDrawable.rippleSpace = this.rippleSpace;
                        circledDrawable.rippleSpeed = this.rippleSpeed;
                        circledDrawable.rippleStartAlphaDuration = this.rippleStartAlphaDuration;
                        circledDrawable.rippleWidth = this.rippleWidth;
                        circledDrawable.rippleAnimationEnabled = this.rippleAnimationEnabled;
                        return;
                    default:
                        throw new IllegalArgumentException("scaleType " + circledDrawable.scaleType + ", is not suport");
                }
            } else if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int length = layerDrawable.getNumberOfLayers();
                for (int i = 0; i < length; i++) {
                    applyDrawableAttributes(layerDrawable.getDrawable(i), isInnerBorder);
                }
            }
        }
    }

    /**
     * Always passes a null drawable, which applyDrawableAttributes returns from at once.
     */
    public final void refreshInnerBorder() {
        applyDrawableAttributes(null, true);
    }

    /**
     * Pushes every stored setting to the current ripple drawable as a full border, with
     * isInnerBorder false.
     */
    public final void refreshDrawableAttributes() {
        applyDrawableAttributes(this.rippleDrawable, false);
    }

    public int getInnerBorderWidth() {
        return this.innerBorderWidth;
    }

    public int getOuterBorderColor() {
        return this.outerBorderColor;
    }

    public int getOuterBorderWidth() {
        return this.outerBorderWidth;
    }

    /**
     * Returns the requested type, not the FIT_XY that the base class may hold, so a view set to
     * CENTER_CROP reports CENTER_CROP.
     */
    @Override // android.widget.ImageView
    public ScaleType getScaleType() {
        return this.scaleType;
    }

    /**
     * Does nothing when the width is unchanged; otherwise the new width reaches the drawable
     * before the redraw.
     */
    public void setInnerBorderWidth(int width) {
        if (this.innerBorderWidth != width) {
            this.innerBorderWidth = width;
            refreshDrawableAttributes();
            refreshInnerBorder();
            invalidate();
        }
    }

    /**
     * Maps guard levels 400, 500, 600 and 700 to four colour resources, and any other value,
     * including 0, to a fifth. It passes the resource id, not a colour value, because
     * setRippleColor resolves it.
     */
    public void setNoble(int icon_guardLevel) {
        int resId;
        switch (icon_guardLevel) {
            case 400:
                resId = R.color.ov;
                break;
            case 500:
                resId = R.color.ow;
                break;
            case 600:
                resId = R.color.ou;
                break;
            case 700:
                resId = R.color.ox;
                break;
            default:
                resId = R.color.ot;
                break;
        }
        setRippleColor(resId);
    }

    /**
     * Acts only on a real change, and pushes the new colour to the drawable through the same
     * refresh pair as the width setters.
     */
    public void setOuterBorderColor(int color) {
        if (this.outerBorderColor != color) {
            this.outerBorderColor = color;
            refreshDrawableAttributes();
            refreshInnerBorder();
        }
    }

    public void setOuterBorderWidth(int width) {
        if (this.outerBorderWidth != width) {
            this.outerBorderWidth = width;
            refreshDrawableAttributes();
            refreshInnerBorder();
            invalidate();
        }
    }

    /**
     * The argument is a colour resource id, resolved here to a colour int; it becomes both the
     * ripple colour and the inner border colour, on the view and on the drawable.
     */
    public void setRippleColor(int colorRes) {
        boolean isStart;
        int colorInt = getResources().getColor(colorRes);
        if (this.rippleDrawable instanceof CircledRippleDrawable) {
            CircledRippleDrawable drawable = (CircledRippleDrawable) this.rippleDrawable;
            if (((float) colorInt) == drawable.rippleColor) {
                int previousInnerColor = drawable.innerBorderColor;
            }
        }
        setRippleColorInner(colorInt);
        setInnerBorderColor(colorInt);
        // Only a ripple that is running when the colour changes gets stopRipple followed by
        // startRipple; a stopped one stays stopped.
        if (this.rippleDrawable instanceof CircledRippleDrawable) {
            isStart = ((CircledRippleDrawable) this.rippleDrawable).isRunning();
        } else {
            isStart = false;
        }
        if (isStart) {
            stopRipple();
            startRipple();
        }
    }

    /**
     * Stores only; the drawable gets the value at the next refreshDrawableAttributes, which the
     * border and scale type setters trigger.
     */
    public void setRippleEndAlphaDuration(long duration) {
        this.rippleEndAlphaDuration = duration;
    }

    /**
     * The pixel count is kept as a float, so 5 becomes 5.0f; like the other ripple setters, it is
     * not pushed to the drawable here.
     */
    public void setRippleSpace(int space) {
        this.rippleSpace = (float) space;
    }

    /**
     * Widens the int to the long the drawable field uses; it is applied only at the next refresh.
     */
    public void setRippleSpeed(int speed) {
        this.rippleSpeed = (long) speed;
    }

    public void setRippleStartAlphaDuration(long duration) {
        this.rippleStartAlphaDuration = duration;
    }

    /**
     * Stored as a float and applied only at the next refresh.
     */
    public void setRippleWidth(int width) {
        this.rippleWidth = (float) width;
    }

    /**
     * Null throws. Every non-MATRIX type makes the base ImageView use FIT_XY, so the drawable
     * fills the view; this class keeps the requested type and hands it on to the drawable when it
     * is CENTER, CENTER_CROP or FIT_XY.
     */
    @Override // android.widget.ImageView
    public void setScaleType(ScaleType type) {
        Objects.requireNonNull(type);
        // Because the field starts out null, the first call always goes through, including the one
        // the constructor makes.
        if (this.scaleType != type) {
            this.scaleType = type;
            switch (type) {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                case FIT_XY:
                    super.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                default:
                    super.setScaleType(type);
                    break;
            }
            // Run after the field is set so that the drawable's scale type can follow it when both
            // are CENTER, CENTER_CROP or FIT_XY.
            refreshDrawableAttributes();
            refreshInnerBorder();
            invalidate();
        }
    }

    /**
     * Writes only to the drawable and is not kept in a view field, so refreshDrawableAttributes
     * does not copy it to another drawable.
     */
    public void setShowInnerBorderAlways(boolean isShow) {
        if (this.rippleDrawable instanceof CircledRippleDrawable) {
            ((CircledRippleDrawable) this.rippleDrawable).showInnerBorderAlways = isShow;
        }
    }

    /**
     * Reads the styled attributes by index, clamps negative border widths to 0, and fills every
     * setting before the drawable exists. During this part, the setScaleType call finds
     * rippleDrawable still null, so its refresh does nothing.
     */
    public CircledRippleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.j, defStyle, 0);
        // A missing attribute yields -1, which selects CENTER_CROP below; 0 to 7 pick from
        // SCALE_TYPES.
        int index = typedArray.getInt(0, -1);
        if (index >= 0) {
            setScaleType(SCALE_TYPES[index]);
        } else {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        this.outerBorderWidth = typedArray.getDimensionPixelSize(5, 10);
        if (this.outerBorderWidth < 0) {
            this.outerBorderWidth = 0;
        }
        this.outerBorderColor = typedArray.getColor(4, 533086880);
        this.innerBorderWidth = typedArray.getDimensionPixelSize(3, 3);
        if (this.innerBorderWidth < 0) {
            this.innerBorderWidth = 0;
        }
        this.innerBorderColor = typedArray.getColor(2, 533086880);
        this.innerBorderFixed = typedArray.getBoolean(1, false);
        this.rippleSpeed = (long) typedArray.getInt(9, 500);
        this.rippleSpace = (float) typedArray.getDimensionPixelSize(8, 5);
        // -1 is the fallback passed in, so it marks an absent attribute and is replaced by the
        // default colour. An explicit opaque white, whose int value is also -1, is replaced the
        // same way.
        this.rippleColor = typedArray.getColor(6, -1);
        if (this.rippleColor == -1) {
            this.rippleColor = 533086880;
        }
        this.rippleWidth = (float) typedArray.getDimensionPixelSize(11, 2);
        this.rippleStartAlphaDuration = (long) typedArray.getInt(10, 1000);
        this.rippleEndAlphaDuration = (long) typedArray.getInt(7, 500);
        this.rippleAnimationEnabled = typedArray.getBoolean(12, true);
        this.rippleDrawable = new CircledRippleDrawable(30, 30);
        // The settings are copied onto the new drawable before super.setImageDrawable installs it,
        // so the first frame already uses them.
        refreshDrawableAttributes();
        super.setImageDrawable(this.rippleDrawable);
        refreshInnerBorder();
        // Every attribute has been read by this point, so the TypedArray can be handed back.
        typedArray.recycle();
    }
}
