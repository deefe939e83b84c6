/*
 * Places its children evenly along a circular arc from startAngle to endAngle, each forced to a
 * childSize square. onMeasure derives the radius from the child count and arc span so neighbours
 * are at least childSize plus padding apart, then sizes itself as a square around that circle.
 * onLayout reuses that radius, puts the arc center by the docking position, and steps the angle
 * from child to child. Angles are in degrees with x from cosine and y from sine in screen
 * coordinates, so growing angles turn clockwise. The default 270 to 360 runs from straight up to
 * straight right.
 */
package com.yy.huanju.floatchatroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.yy.huanju.R;

import app.core.DensityUtils;

/**
 * 弧形布局
 * 子View的宽高由属性childSize决定
 */
public class ArcLayout extends ViewGroup {
    /**
     * Converted from dp to pixels once, when the class loads.
     */
    public static final int DEFAULT_MIN_RADIUS = DensityUtils.dpToPx(50F);    // 相关属性最小半径
    // 配置的组件间距(像素)
    public int padding = 10;
    // 配置的默认半径(像素)
    public static int defaultRadius = DEFAULT_MIN_RADIUS;
    // 记录计算出的半径
    public int radius;
    // 配置的起始角度
    public float startAngle = 270F;
    // 配置的结束角度
    public float endAngle = 360F;
    // ArcMenu停靠在屏幕中的位置
    public int position = 1;
    // 圆圈分布中心距离自身坐布局左上角的X方向偏移值
    public int centerX = 0;
    // 圆圈分布中心距离自身坐布局左上角的Y方向偏移值
    public int centerY = 0;
    /**
     * Side of each child square in pixels; never negative once set by the constructor or
     * setChildSize.
     */
    public int childSize;

    public ArcLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        if (attrs != null) {

            // 属性下标: 0 子View尺寸, 1 起始角度, 2 结束角度
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArcLayout, 0, 0);
            startAngle = a.getFloat(1, 270F);
            endAngle = a.getFloat(2, 360F);
            int childDimen = a.getDimensionPixelSize(0, 0);
            // Negative attribute sizes are clamped to 0.
            childSize = Math.max(childDimen, 0);
            a.recycle();
        }
    }

    /**
     * 返回减去两倍间距后的半径
     */
    private int getRadiusAndPadding() {
        // Example: radius 100 and padding 10 give 80.
        return radius - padding * 2;
    }

    /**
     * 根据停靠位置计算圆弧中心
     */
    public void computeCenter(int position) {
        // Positions 1 to 9 form a 3x3 grid: 1, 4 and 7 shift the center left, 3, 6 and 9 shift it
        // right, 1 to 3 shift it up, and 7 to 9 shift it down, each by getRadiusAndPadding from
        // the view's middle. Example: 300x300 view, radius 100, padding 10, position 1 gives
        // center (70, 70). Other values leave the center unchanged.
        switch (position) {
            case 1: {
                centerX = getWidth() / 2 - getRadiusAndPadding();
                centerY = getHeight() / 2 - getRadiusAndPadding();
            }
            break;
            case 2: {
                centerX = getWidth() / 2;
                centerY = getHeight() / 2 - getRadiusAndPadding();
            }
            break;
            case 3: {
                centerX = getWidth() / 2 + getRadiusAndPadding();
                centerY = getHeight() / 2 - getRadiusAndPadding();
            }
            break;
            case 4: {
                centerX = getWidth() / 2 - getRadiusAndPadding();
                centerY = getHeight() / 2;
            }
            break;
            case 5: {
                centerX = getWidth() / 2;
                centerY = getHeight() / 2;
            }
            break;
            case 6: {
                centerX = getWidth() / 2 + getRadiusAndPadding();
                centerY = getHeight() / 2;
            }
            break;
            case 7: {
                centerX = getWidth() / 2 - getRadiusAndPadding();
                centerY = getHeight() / 2 + getRadiusAndPadding();
            }
            break;
            case 8: {
                centerX = getWidth() / 2;
                centerY = getHeight() / 2 + getRadiusAndPadding();
            }
            break;
            case 9: {
                centerX = getWidth() / 2 + getRadiusAndPadding();
                centerY = getHeight() / 2 + getRadiusAndPadding();
            }
            break;
        }
    }

    /**
     * 同时设置开始角度、结束角度和停靠位置，角度变化时重新布局
     */
    public void setAnglesAndPosition(float newStartAngle, float newEndAngle, int position) {
        this.position = position;
        // A change of position alone triggers no relayout here; the new position takes effect at
        // the next onLayout.
        if (startAngle != newStartAngle || endAngle != newEndAngle) {
            startAngle = newStartAngle;
            endAngle = newEndAngle;
            computeCenter(position);
            requestLayout();
        }
    }

    public int getChildSize() {
        return childSize;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed on every layout because the width, height and radius may have changed since
        // the last pass.
        computeCenter(position);
        final int radius = this.radius;
        final int childCount = getChildCount();
        float itemDegree;
        // A full circle divides by the child count so the last child does not land on the first; a
        // partial arc divides by count minus one so both ends get a child. Example: 270 to 360
        // with 4 children gives 30 degree steps at 270, 300, 330 and 360. With one child the step
        // is infinite, but that child is placed before any step is applied.
        if (Math.abs(endAngle - startAngle) == 360f) {
            itemDegree = Math.abs(endAngle - startAngle) / childCount;
        } else {
            itemDegree = Math.abs(endAngle - startAngle) / (childCount - 1);
        }
        float angle = startAngle;

        for (int i = 0; i < childCount; i++) {
            // Rectangle of childSize centered on the arc point at the current angle.
            final Rect rect = new Rect(
                    (int) (centerX + radius * Math.cos(Math.toRadians(angle)) - childSize / 2),
                    (int) (centerY + radius * Math.sin(Math.toRadians(angle)) - childSize / 2),
                    (int) (centerX + radius * Math.cos(Math.toRadians(angle)) + childSize / 2),
                    (int) (centerY + radius * Math.sin(Math.toRadians(angle)) + childSize / 2));
            // Walks backward when the arc is given from a larger to a smaller angle.
            if (startAngle > endAngle) {
                angle -= itemDegree;
            } else {
                angle += itemDegree;
            }
            getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final float degree = Math.abs(endAngle - startAngle);
        final int count = getChildCount();
        // Minimum chord between neighbouring child centers.
        int needCircumference = (childSize + padding);
        int minRadius = defaultRadius;
        if (count >= 2) {
            float itemDegree;
            if (degree != 360f) {
                itemDegree = degree / (count - 1);
            } else {
                itemDegree = degree / count;
            }
            // From chord = 2 r sin(step / 2). Example: childSize 40 and padding 10 give a chord of
            // 50; 4 children over 90 degrees give 30 degree steps, so r = 25 / sin 15 degrees ≈
            // 96.
            minRadius = (int) (needCircumference / 2 / Math.sin(Math.toRadians(itemDegree / 2)));
        }
        // Never smaller than the default radius, also when there are fewer than two children.
        minRadius = Math.max(minRadius, defaultRadius);
        radius = minRadius;

        // Ignores the parent's measure specs. Example: radius 96, childSize 40 and padding 10 give
        // a 262 pixel square.
        int layoutRadius = (radius * 2) + childSize + padding + 20;
        setMeasuredDimension(layoutRadius, layoutRadius);

        // Every child is measured exactly as a childSize square, whatever its own layout params
        // ask for.
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        final int childHeightSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    public void setChildSize(int size) {
        // Ignores negative sizes and does not relayout when the size is unchanged.
        if (childSize != size && size >= 0) {
            childSize = size;
            requestLayout();
        }
    }
}
