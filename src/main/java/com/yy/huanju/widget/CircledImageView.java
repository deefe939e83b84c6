/*
 * An ImageView that shows its image, and optionally its background, through RoundedDrawable
 * wrappers, keeping border width, border colours, scale type and tile mode in step with them. Each
 * image setter (bitmap, drawable, colour, resource or URI) stores the wrapped drawable in
 * imageDrawable and calls updateImageBorder before handing it to the superclass. Backgrounds pass
 * through setBackgroundDrawable the same way. applyBorder pushes the current settings into a
 * RoundedDrawable and recurses into each layer of a LayerDrawable. The border, scale type and
 * round-background setters re-run it for both drawables, and onMeasure forces a square size.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yy.huanju.R;

import java.util.Objects;

import app.logging.Logger;
import app.ui.gift.RoundedDrawable;
import app.util.CommonUtils;

public class CircledImageView extends AppCompatImageView {
    /**
     * Order matters: the scale type attribute is an index into this array, so 6 gives CENTER_CROP.
     */
    public static final ScaleType[] SCALE_TYPES = {
            ScaleType.MATRIX,
            ScaleType.FIT_XY,
            ScaleType.FIT_START,
            ScaleType.FIT_CENTER,
            ScaleType.FIT_END,
            ScaleType.CENTER,
            ScaleType.CENTER_CROP,
            ScaleType.CENTER_INSIDE
    };

    public int borderWidth = 0;
    public ColorStateList borderColors = ColorStateList.valueOf(0x55ffffff);

    public Drawable imageDrawable;
    public Drawable backgroundDrawable;
    public ScaleType scaleType;

    public boolean roundBackground = false;

    public TileMode tileMode = TileMode.CLAMP;

    public int imageResId;

    public CircledImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Indexes 2, 7, 5, 4 and 6 are read below as scale type, tile mode, border width, border
        // colours and round background.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.h, defStyle, 0);

        int index = a.getInt(2, -1);
        if (index >= 0) {
            setScaleType(SCALE_TYPES[index]);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }

        // 0, 1 and 2 pick CLAMP, REPEAT and MIRROR; a missing or other value falls back to CLAMP.
        index = a.getInt(7, -1);
        if (index < 0) {
            index = 0;
        }
        if (index == 0) {
            tileMode = TileMode.CLAMP;
        } else if (index == 1) {
            tileMode = TileMode.REPEAT;
        } else if (index == 2) {
            tileMode = TileMode.MIRROR;
        } else {
            tileMode = TileMode.CLAMP;
        }

        // A missing or negative width becomes 0, meaning no border.
        int borderWidth = a.getDimensionPixelSize(5, -1);
        if (borderWidth < 0) {
            borderWidth = 0;
        }
        this.borderWidth = borderWidth;

        ColorStateList borderColors = a.getColorStateList(4);
        if (borderColors == null) {
            borderColors = ColorStateList.valueOf(0x55ffffff);
        }
        this.borderColors = borderColors;

        roundBackground = a.getBoolean(6, false);

        updateImageBorder();
        updateBackgroundBorder();
        a.recycle();
    }

    /**
     * Does nothing for null, or for drawables that are neither a RoundedDrawable nor a
     * LayerDrawable. A null scaleType is treated as FIT_CENTER, and updateScaleType runs only when
     * the type actually changes.
     */
    public final void applyBorder(final Drawable drawable, final boolean isBackground) {
        if (drawable == null) {
            return;
        }
        if (drawable instanceof RoundedDrawable) {
            RoundedDrawable roundedDrawable = (RoundedDrawable) drawable;
            ScaleType scaleType = this.scaleType;

            if (scaleType == null) {
                scaleType = ScaleType.FIT_CENTER;
            }

            if (roundedDrawable.scaleType != scaleType) {
                roundedDrawable.scaleType = scaleType;
                roundedDrawable.updateScaleType();
            }
            // Backgrounds get a zero border unless roundBackground is set, so by default only the
            // image shows a border.
            float width = roundedDrawable.borderWidth = (isBackground && !roundBackground) ? 0 : borderWidth;
            roundedDrawable.borderPaint.setStrokeWidth(width);
            ColorStateList colors = borderColors;
            if (colors == null) {
                colors = ColorStateList.valueOf(0);
            }
            roundedDrawable.borderColors = colors;
            // The colour for the drawable's current state is chosen now, falling back to
            // 0x55ffffff when the list has no match.
            roundedDrawable.borderPaint.setColor(colors.getColorForState(roundedDrawable.getState(), 0x55ffffff));
        } else if (drawable instanceof LayerDrawable) {
            // loop through layers and set the border based on layer type
            LayerDrawable ld = (LayerDrawable) drawable;
            for (int i = 0, layers = ld.getNumberOfLayers(); i < layers; i++) {
                applyBorder(ld.getDrawable(i), isBackground);
            }
        }
    }

    public final void updateBackgroundBorder() {
        applyBorder(backgroundDrawable, true);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws on every state change; applyBorder hands RoundedDrawable the whole borderColors
        // list, not just one colour.
        invalidate();
    }

    public final void updateImageBorder() {
        applyBorder(imageDrawable, false);
    }

    public int getBorderColor() {
        return borderColors.getDefaultColor();
    }

    public ColorStateList getBorderColors() {
        return borderColors;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    public TileMode getTileMode() {
        return tileMode;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Example: a measured size of 120 by 80 becomes 80 by 80.
        int size = Math.min(measuredWidth, measuredHeight);
        setMeasuredDimension(size, size);
    }

    @Override
    public void setBackground(Drawable background) {
        setBackgroundDrawable(background);
    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable background) {
        backgroundDrawable = RoundedDrawable.wrap(background, tileMode, tileMode);
        updateBackgroundBorder();
        super.setBackgroundDrawable(backgroundDrawable);
    }

    public void setBorderColor(int color) {
        setBorderColors(ColorStateList.valueOf(color));
    }

    public void setBorderColors(ColorStateList colors) {
        // This test runs before null is replaced, so a null argument never matches and always
        // resets the list to the 0x55ffffff default.
        if (borderColors.equals(colors)) {
            return;
        }
        borderColors = colors == null ? ColorStateList.valueOf(0x55ffffff) : colors;
        updateImageBorder();
        updateBackgroundBorder();
        // At zero width the colours are not visible, so no redraw is needed.
        if (borderWidth > 0) {
            invalidate();
        }
    }

    public void setBorderWidth(int width) {
        if (borderWidth == width) {
            return;
        }
        borderWidth = width;
        updateImageBorder();
        updateBackgroundBorder();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (imageDrawable instanceof RoundedDrawable) {
            ((RoundedDrawable) imageDrawable).enabled = enabled;
        }
        super.setEnabled(enabled);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Reset so that a later setImageResource with the previous id is not skipped.
        imageResId = 0;
        int defaultBorderColor = RoundedDrawable.DEFAULT_BORDER_COLOR;
        imageDrawable = bitmap != null ? new RoundedDrawable(bitmap, tileMode, tileMode) : null;
        updateImageBorder();
        super.setImageDrawable(imageDrawable);
    }

    public void setImageColor(int color) {
        setImageDrawable(new ColorDrawable(color));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        imageResId = 0;
        imageDrawable = RoundedDrawable.wrap(drawable, tileMode, tileMode);
        updateImageBorder();
        super.setImageDrawable(imageDrawable);
    }

    @Override
    public void setImageResource(int resId) {
        if (this.imageResId != resId) {
            imageResId = resId;
            Resources rs = getResources();
            Drawable d = null;

            if (rs != null) {
                if (imageResId != 0) {
                    try {
                        d = rs.getDrawable(imageResId);
                    } catch (Exception e) {
                        Logger.e("CircledImageView",
                                CommonUtils.newBuilderStr("Unable to find resource: ").append(imageResId).toString(),
                                e);
                        // Reset after a failed lookup so the same id can be tried again.
                        imageResId = 0;
                    }
                }
                // Wrapped only when resources exist; otherwise imageDrawable becomes null.
                d = RoundedDrawable.wrap(d, tileMode, tileMode);
            }
            imageDrawable = d;
            updateImageBorder();
            super.setImageDrawable(imageDrawable);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        // The superclass loads the URI, and its drawable is then set again through
        // setImageDrawable so that it gets wrapped and bordered.
        super.setImageURI(uri);
        setImageDrawable(getDrawable());
    }

    public void setRoundBackground(boolean roundBackground) {
        if (this.roundBackground == roundBackground) {
            return;
        }
        this.roundBackground = roundBackground;
        updateBackgroundBorder();
        invalidate();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        Objects.requireNonNull(scaleType);
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            switch (scaleType) {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                case FIT_XY:
                    // The superclass only ever sees FIT_XY or MATRIX, so the drawable fills the
                    // view bounds. The chosen type stays in this.scaleType and reaches each
                    // RoundedDrawable through applyBorder.
                    super.setScaleType(ScaleType.FIT_XY);
                    break;
                default:
                    super.setScaleType(scaleType);
                    break;
            }
            updateImageBorder();
            updateBackgroundBorder();
            invalidate();
        }
    }

    public void setTileMode(TileMode tileMode) {
        // The value is only stored; drawables already set keep their wrapping tile mode until a
        // new image or background is set.
        this.tileMode = tileMode;
    }
}
