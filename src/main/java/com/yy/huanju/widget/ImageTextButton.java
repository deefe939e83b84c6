/*
 * A TextView that puts up to three drawables, read from attributes, into its left, top and right
 * compound slots, all at one fixed size. onMeasure sizes each stored drawable, and onDraw copies
 * them into the compound drawables while keeping whatever the other slots hold. clearLeft and
 * clearRight empty their side instead, and each setter only stores its value and invalidates so
 * the next draw applies it.
 */
package com.yy.huanju.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.yy.huanju.R;

import app.apm.util.AppUtils2;

/**
 * 可设置左、上、右图片的文字View
 */

@SuppressLint("AppCompatCustomView")
public class ImageTextButton extends TextView {
    /**
     * drawableLeft
     */
    public Drawable drawableLeft;
    public Drawable drawableTop;
    public Drawable drawableRight;

    /**
     * One size for all three drawables, 20 px when the attribute is absent.
     */
    public int drawableWidth;
    public int drawableHeight;

    /**
     * When set, that side is emptied even if a drawable is stored for it.
     */
    public boolean clearLeft;
    public boolean clearRight;

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.w);
        // Styleable indexes: 0 height, 1 width, 2 left, 3 right, 4 top.
        final int drawableW = 1;
        final int drawableH = 0;
        final int attr1 = 2;
        final int attr2 = 3;
        final int attr3 = 4;

        drawableLeft = a.getDrawable(attr1);
        drawableTop = a.getDrawable(attr3);
        drawableRight = a.getDrawable(attr2);
        drawableWidth = a.getDimensionPixelOffset(drawableW, 20);
        drawableHeight = a.getDimensionPixelOffset(drawableH, 20);
        // Recycled once every value is read; the array must not be touched after this.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clearLeft) {
            // getCompoundDrawables returns left, top, right and bottom, so indexes 1 to 3 keep the
            // current top, right and bottom while only the left slot changes.
            setCompoundDrawables(null, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        } else {
            if (drawableLeft != null) {
                setCompoundDrawables(drawableLeft, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
            }
        }
        // The top has no clear flag, so a stored top drawable is applied on every draw and a null
        // one leaves the slot as it is.
        if (drawableTop != null) {
            setCompoundDrawables(getCompoundDrawables()[0], drawableTop, getCompoundDrawables()[2], getCompoundDrawables()[3]);
        }
        if (clearRight) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        } else {
            if (drawableRight != null) {
                setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawableRight, getCompoundDrawables()[3]);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (drawableLeft != null) {
            // setCompoundDrawables draws with each drawable's own bounds, so these bounds give the
            // drawables their size.
            drawableLeft.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableWidth, drawableHeight);
        }
    }

    public void setClearLeft(boolean clearLeft) {
        this.clearLeft = clearLeft;
        invalidate();
    }

    public void setClearRight(boolean clearRight) {
        this.clearRight = clearRight;
        invalidate();
    }

    public void setDrawableLeft(Drawable left) {
        this.drawableLeft = left;
        invalidate();
    }

    public void setDrawableLeft(@DrawableRes int res) {
        this.drawableLeft = AppUtils2.getDrawable(res);
        invalidate();
    }

    public void setDrawableRight(Drawable right) {
        this.drawableRight = right;
        invalidate();
    }
}
