package com.yy.huanju.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under a ViewPager: one outlined dot a page and a filled one on the current page. With
 * snap the fill jumps when a page is selected, otherwise it follows the scroll. In rect mode the
 * dots are short bars, rectItemMargin apart.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private boolean snap;
    private boolean isRect;
    private int rectItemMargin;
    private ViewPager viewPager;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3f * getResources().getDisplayMetrics().density;
        rectItemMargin = (int) radius;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(0x00000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFDDDDDD);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void setIsRect(boolean isRect) {
        this.isRect = isRect;
        requestLayout();
    }

    public void setRectItemMargin(int margin) {
        this.rectItemMargin = margin;
        requestLayout();
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        return adapter != null ? adapter.getCount() : 0;
    }

    private float itemWidth() {
        return isRect ? radius * 4f : radius * 2f;
    }

    private float itemStep() {
        return isRect ? itemWidth() + rectItemMargin : radius * 4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) (getPaddingLeft() + getPaddingRight() + (count > 0 ? (count - 1) * itemStep() + itemWidth() : 0) + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + radius * 2f + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float step = itemStep();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - ((count - 1) * step + itemWidth())) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            drawItem(canvas, left + i * step, centerY, pagePaint);
            if (strokePaint.getStrokeWidth() > 0f) {
                drawItem(canvas, left + i * step, centerY, strokePaint);
            }
        }
        float position = snap ? currentPage : currentPage + pageOffset;
        drawItem(canvas, left + position * step, centerY, fillPaint);
    }

    private void drawItem(Canvas canvas, float x, float centerY, Paint paint) {
        if (isRect) {
            canvas.drawRect(x, centerY - radius / 2f, x + itemWidth(), centerY + radius / 2f, paint);
        } else {
            canvas.drawCircle(x + radius, centerY, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!snap) {
            currentPage = position;
            pageOffset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (snap) {
            currentPage = position;
            pageOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // only the scroll position and the selection move the fill
    }
}
