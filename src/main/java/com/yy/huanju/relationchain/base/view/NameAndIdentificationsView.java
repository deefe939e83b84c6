/*
 * Lays out a name, a remark and other children in a row. When their widths plus horizontal margins
 * exceed the given width, it narrows the name first, down to a minimum, and then the remark. Each
 * measure pass resets both to wrap content, measures every visible child, rewrites the two layout
 * widths if needed and measures those two again. findCachedView remembers child lookups by id
 * across these repeated passes.
 */
package com.yy.huanju.relationchain.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.Map;

import app.util.CommonUtils;
import app.download2.DeviceUtils;

public final class NameAndIdentificationsView extends LinearLayout {
    /**
     * 30 dp in pixels (90 px at 3 px per dp); onMeasure never sets the name narrower than this.
     */
    public final int minNameWidth;
    /**
     * Child views by id, filled lazily by findCachedView; ids that are not found are not stored
     * and are searched again on the next call.
     */
    public Map<Integer, View> viewCache;

    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                map.put(Integer.valueOf(id), found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Undoes the width forced by an earlier pass, so each measure starts from the natural size.
     */
    private void resetWidth(int id) {
        View view = findCachedView(id);
        if (view != null) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    // When the children overflow, shrinks the name first (down to minNameWidth), then the remark
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int nameWidth = 0;
        int remainWidth = width;
        int childIndex = 0;
        int remarkWidth = 0;
        resetWidth(R.id.tv_name);
        resetWidth(R.id.tv_remark);
        while (childIndex < childCount) {
            int nextIndex = childIndex + 1;
            View childAt = getChildAt(childIndex);
            if (childAt.getVisibility() != 8) {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                if (Intrinsics.areEqual(childAt, findCachedView(R.id.tv_name))) {
                    nameWidth = childAt.getMeasuredWidth();
                }
                if (Intrinsics.areEqual(childAt, findCachedView(R.id.tv_remark))) {
                    remarkWidth = childAt.getMeasuredWidth();
                }
                remainWidth -= childAt.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                if (marginLayoutParams != null) {
                    remainWidth -= marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                }
            }
            childIndex = nextIndex;
        }
        // Example with minNameWidth 90, width 300 and children taking 340, so overflow is 40. A
        // 200 px name becomes 160. A 120 px name would fall below 90, so it is set to 90 and the
        // remark absorbs the other 10. An 80 px name is left alone and the remark loses all 40.
        if (width > 0 && remainWidth < 0) {
            int overflow = Math.abs(remainWidth);
            int minWidth = this.minNameWidth;
            if (nameWidth <= minWidth) {
                if (remarkWidth != 0) {
                    findCachedView(R.id.tv_remark).getLayoutParams().width = remarkWidth - overflow;
                }
            } else if (nameWidth - overflow > minWidth) {
                findCachedView(R.id.tv_name).getLayoutParams().width = nameWidth - overflow;
            } else {
                findCachedView(R.id.tv_name).getLayoutParams().width = this.minNameWidth;
                if (remarkWidth != 0) {
                    findCachedView(R.id.tv_remark).getLayoutParams().width = remarkWidth - (overflow - (nameWidth - this.minNameWidth));
                }
            }
            measureChild(findCachedView(R.id.tv_name), widthMeasureSpec, heightMeasureSpec);
            measureChild(findCachedView(R.id.tv_remark), widthMeasureSpec, heightMeasureSpec);
        }
        // Reports the spec sizes rather than the children's total, so the view takes the whole
        // offered width and height.
        setMeasuredDimension(width, height);
    }

    public NameAndIdentificationsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NameAndIdentificationsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.minNameWidth = DeviceUtils.dpToPx(30);
        this.viewCache = CommonUtils.newLinkedMap(context, "context");
        // Inflates the children into this view; onMeasure expects tv_name and tv_remark among
        // them.
        LayoutInflater.from(context).inflate(R.layout.wc, this, true);
    }
}
