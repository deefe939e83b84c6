/*
 * Image view that draws its picture, and optionally its background, as a circle with a border and
 * a countdown border. The constructor reads scale type, tile mode, widths, colors and the
 * round-background flag from styled attributes. Each image or background set is wrapped as a
 * CircledDrawable. Each setter that changes a style calls applyImageBorder and
 * applyBackgroundBorder, which copy the fields into those wrappers. The chosen scale type is kept
 * in a field, while the base ImageView gets FIT_XY for every type except MATRIX.
 */
package com.yy.huanju.chat.randomcall;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yy.huanju.R;

import app.logging.Logger;

/**
 * <p> {@link CircledImageView} draws its image in a circle with a border, a countdown border
 * and an optional round background. </p>
 */
public class CircledImageView extends AppCompatImageView {
    /**
     * Indexed by the integer from attribute 2, so this array's order is the mapping from XML
     * values to scale types.
     */
    public static final ScaleType[] SCALE_TYPES = {ScaleType.MATRIX,
            ScaleType.FIT_XY, // 这将图片的宽度和高度拉伸或压缩，以适应imageview的大小，它并没有保持原有的比例，但是图片会填满imageview
            ScaleType.FIT_START, // 保持原图比例，缩放图片并在imageview的左上显示
            ScaleType.FIT_CENTER, // 保持原图比例，图片在imageview的中间显示
            ScaleType.FIT_END, // 保持原图比例，图片在imageview的右下显示
            ScaleType.CENTER, // 让原来不放大也不缩小，直接居中显示
            ScaleType.CENTER_CROP, // 图片充满整个imageview而且不留空白，保持原图的比例不改变，居中显示
            ScaleType.CENTER_INSIDE
    };

    /**
     * Last id given to setImageResource; it is reset to 0 when a drawable, bitmap or URI replaces
     * the image or when the resource fails to load, so the same id can be set again.
     */
    public int imageResId;
    public int borderWidth = 0;
    public ColorStateList borderColors = ColorStateList.valueOf(0x55ffffff);
    public int countdownBorderWidth = 0;
    public ColorStateList countdownBorderColors = ColorStateList.valueOf(0xffda49ae);
    public boolean roundBackground = false;
    /**
     * The scale type the circle drawing follows; applyBorder treats null as FIT_CENTER.
     */
    public ScaleType scaleType;
    /**
     * Read only when a drawable is wrapped, so setTileMode affects images and backgrounds set
     * afterwards, not the current ones.
     */
    public Shader.TileMode tileMode = Shader.TileMode.CLAMP;
    public Drawable imageDrawable;
    public Drawable backgroundDrawable;

    public CircledImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.h, defStyle, 0);

        int index = typedArray.getInt(2, -1);
        if (index >= 0) {
            setScaleType(SCALE_TYPES[index]);
        } else {
            // default scaletype to FIT_CENTER
            setScaleType(ScaleType.FIT_CENTER);
        }

        index = typedArray.getInt(7, -1);
        // Negative or missing values become 0, which gives CLAMP; 1 gives REPEAT, 2 gives MIRROR,
        // and anything above 2 also gives CLAMP.
        if (index <= 0)
            index = 0;
        if (index == 0) {
            tileMode = Shader.TileMode.CLAMP;
        } else if (index == 1) {
            tileMode = Shader.TileMode.REPEAT;
        } else if (index == 2) {
            tileMode = Shader.TileMode.MIRROR;
        } else {
            tileMode = Shader.TileMode.CLAMP;
        }

        // The -1 default marks a missing attribute; any negative width ends up as 0, which means
        // no border.
        borderWidth = typedArray.getDimensionPixelSize(5, -1);
        if (borderWidth < 0) {
            borderWidth = 0;
        }

        borderColors = typedArray.getColorStateList(4);
        if (borderColors == null) {
            borderColors = ColorStateList.valueOf(0x55ffffff);
        }

        countdownBorderWidth = typedArray.getDimensionPixelSize(8, -1);
        if (countdownBorderWidth < 0) {
            countdownBorderWidth = 0;
        }

        countdownBorderColors = typedArray.getColorStateList(9);
        if (countdownBorderColors == null) {
            countdownBorderColors = ColorStateList.valueOf(0xffda49ae);
        }

        roundBackground = typedArray.getBoolean(6, false);

        // applyBorder returns at once for a null drawable, so these calls matter only if a
        // drawable was already wrapped before this point.
        applyImageBorder();
        applyBackgroundBorder();

        typedArray.recycle();
    }

    public final void applyImageBorder() {
        applyBorder(imageDrawable, false);
    }

    public final void applyBackgroundBorder() {
        applyBorder(backgroundDrawable, true);
    }

    /**
     * Copies the view's border settings into a CircledDrawable, or recursively into each layer of
     * a LayerDrawable; other drawable types are left unchanged. A background gets border width 0
     * unless roundBackground is set, while the countdown border applies to image and background
     * alike. Paint colors are picked from the color lists for the drawable's current state.
     */
    public final void applyBorder(Drawable drawable, boolean isBackground) {
        if (drawable == null)
            return;

        if (drawable instanceof CircledDrawable) {
            CircledDrawable circledDrawable = (CircledDrawable) drawable;
            ScaleType type = scaleType == null ? ScaleType.FIT_CENTER : scaleType;
            if (circledDrawable.scaleType != type) {
                circledDrawable.scaleType = type;
                circledDrawable.refreshScaleType();
            }
            circledDrawable.borderWidth = isBackground && !roundBackground ? 0 : borderWidth;
            circledDrawable.borderPaint.setStrokeWidth(circledDrawable.borderWidth);
            ColorStateList colors = borderColors == null ? ColorStateList.valueOf(0) : borderColors;
            circledDrawable.borderColors = colors;
            circledDrawable.borderPaint.setColor(colors.getColorForState(circledDrawable.getState(), 0x55ffffff));
            circledDrawable.countdownBorderWidth = countdownBorderWidth;
            circledDrawable.countdownBorderPaint.setStrokeWidth(circledDrawable.countdownBorderWidth);
            ColorStateList countdownColors = countdownBorderColors == null ? ColorStateList.valueOf(0) : countdownBorderColors;
            circledDrawable.countdownBorderColors = countdownColors;
            circledDrawable.countdownBorderPaint.setColor(countdownColors.getColorForState(circledDrawable.getState(), 0xffda49ae));
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            final int N = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < N; i++) {
                applyBorder(layerDrawable.getDrawable(i), isBackground);
            }
        }
    }

    /**
     * Returns the list's default color, not the color for the current state.
     */
    public int getBorderColor() {
        return borderColors.getDefaultColor();
    }

    public void setBorderColor(int borderColor) {
        setBorderColors(ColorStateList.valueOf(borderColor));
    }

    public ColorStateList getBorderColors() {
        return borderColors;
    }

    public void setBorderColors(ColorStateList borderColors) {
        // The equality check runs before the null fallback, so null after a non-null list still
        // resets to the default color; a redraw happens only while the border width is above 0.
        if (this.borderColors.equals(borderColors))
            return;

        this.borderColors = borderColors == null ? ColorStateList.valueOf(0x55ffffff) : borderColors;
        applyImageBorder();
        applyBackgroundBorder();

        if (borderWidth > 0) {
            invalidate();
        }
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (this.borderWidth == borderWidth)
            return;

        this.borderWidth = borderWidth;
        applyImageBorder();
        applyBackgroundBorder();
        invalidate();
    }

    public void setCountdownBorderColor(int countdownBorderColor) {
        setCountdownBorderColors(ColorStateList.valueOf(countdownBorderColor));
    }

    public void setCountdownBorderColors(ColorStateList countdownBorderColors) {
        if (this.countdownBorderColors.equals(countdownBorderColors))
            return;

        this.countdownBorderColors = countdownBorderColors == null ? ColorStateList.valueOf(0xffda49ae) : countdownBorderColors;
        applyImageBorder();
        applyBackgroundBorder();

        if (countdownBorderWidth > 0) {
            invalidate();
        }
    }

    public void setCountdownBorderWidth(int countdownBorderWidth) {
        if (this.countdownBorderWidth == countdownBorderWidth)
            return;

        this.countdownBorderWidth = countdownBorderWidth;
        applyImageBorder();
        applyBackgroundBorder();
        invalidate();
    }

    /**
     * Returns the scale type of the ImageView.
     *
     * @return The scale type
     */
    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (null == scaleType) {
            throw new NullPointerException();
        }

        if (this.scaleType == scaleType)
            return;

        this.scaleType = scaleType;

        // For example, setScaleType(CENTER_CROP) stores CENTER_CROP in the field, so getScaleType
        // returns it. The base ImageView stretches the wrapper with FIT_XY, and applyBorder passes
        // CENTER_CROP on to the CircledDrawable.
        switch (scaleType) {
            case CENTER:
            case CENTER_CROP:
            case CENTER_INSIDE:
            case FIT_CENTER:
            case FIT_START:
            case FIT_END:
            case FIT_XY:
                super.setScaleType(ScaleType.FIT_XY);
                break;
            default:
                super.setScaleType(scaleType);
                break;
        }

        applyImageBorder();
        applyBackgroundBorder();
        invalidate();
    }


    public Shader.TileMode getTileMode() {
        return this.tileMode;
    }

    // Keeps the view square, using the smaller measured side
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int sizeW = getMeasuredWidth();
        final int sizeH = getMeasuredHeight();
        // For example, a 200x150 measurement becomes 150x150.
        final int sizeSquare = Math.min(sizeH, sizeW);
        setMeasuredDimension(sizeSquare, sizeSquare);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the image wrapper receives the enabled flag; the background wrapper does not.
        if (imageDrawable instanceof CircledDrawable) {
            ((CircledDrawable) imageDrawable).enabled = enabled;
        }
        super.setEnabled(enabled);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Invalidates after the base class updates the drawable states, so the view redraws in its
        // new state.
        invalidate();
    }

    public void setTileMode(Shader.TileMode tileMode) {
        this.tileMode = tileMode;
    }

    @Override
    public void setBackground(Drawable background) {
        // Routes through setBackgroundDrawable, so a background set either way is wrapped as a
        // circle.
        setBackgroundDrawable(background);
    }

    public void setRoundBackground(boolean roundBackground) {
        if (this.roundBackground == roundBackground)
            return;

        this.roundBackground = roundBackground;
        applyBackgroundBorder();
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        // Setting the id already shown does nothing; otherwise the drawable is resolved, wrapped
        // and configured before the base class receives it.
        if (imageResId != resId) {
            imageResId = resId;
            imageDrawable = resolveResource();
            applyImageBorder();
            super.setImageDrawable(imageDrawable);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // The base class loads the URI, and the loaded drawable is then read back and wrapped
        // through setImageDrawable.
        setImageDrawable(getDrawable());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        imageResId = 0;
        imageDrawable = CircledDrawable.fromDrawable(drawable, tileMode, tileMode);
        applyImageBorder();
        super.setImageDrawable(imageDrawable);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        imageResId = 0;
        // A null bitmap clears the image.
        imageDrawable = bitmap != null ? new CircledDrawable(bitmap, tileMode, tileMode) : null;
        applyImageBorder();
        super.setImageDrawable(imageDrawable);
    }

    public void setImageColor(int color) {
        setImageDrawable(new ColorDrawable(color));
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable background) {
        // Wrapped with the current tile mode; applyBackgroundBorder then gives it a border only
        // when roundBackground is set.
        backgroundDrawable = CircledDrawable.fromDrawable(background, tileMode, tileMode);
        applyBackgroundBorder();
        super.setBackgroundDrawable(backgroundDrawable);
    }

    /**
     * Loads imageResId and wraps it; a load failure is logged and clears imageResId, and the null
     * drawable is still passed to fromDrawable.
     */
    private Drawable resolveResource() {
        Resources rsrc = getResources();
        if (rsrc == null) {
            return null;
        }

        Drawable d = null;
        if (imageResId != 0) {
            try {
                d = rsrc.getDrawable(imageResId);
            } catch (Exception e) {
                Logger.logErrorWithError("CircledImageView", "Unable to find resource: " + imageResId, e);
                imageResId = 0;
            }
        }
        return CircledDrawable.fromDrawable(d, tileMode, tileMode);
    }
}
