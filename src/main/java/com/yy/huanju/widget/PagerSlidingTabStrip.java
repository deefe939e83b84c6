package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tab titles for a ViewPager: one text per page title, an indicator under the current tab
 * that follows scrolling, an optional underline and dividers, and a selected-tab text style.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnTabSingleTapListener {
        /**
         * Called when the already selected tab is tapped again.
         */
        boolean onTabSingleTap(int position);
    }

    /** Underline across the whole strip. */
    public static final int UNDERLINE_FULL = 0;
    /** Underline only under the tabs. */
    public static final int UNDERLINE_TABS = 1;
    /** No underline. */
    public static final int UNDERLINE_NONE = 2;

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private OnTabSingleTapListener onTabSingleTapListener;
    private int currentPosition;
    private float currentPositionOffset;
    private boolean[] redPoints = new boolean[0];

    public int textColor = 0xFF666666;
    public int selectedTabBackgroundRes;
    private int textSizeSp = 12;
    private int selectedTextSizeSp;
    private int selectedTypefaceStyle = Typeface.NORMAL;
    private int selectedTextColor;
    private int selectedPosition = -1;
    private boolean onlySelectedTabBold;
    private Typeface typeface;
    private int typefaceStyle = Typeface.NORMAL;
    private boolean allCaps = true;
    private boolean shouldExpand;
    private int textGravity = Gravity.CENTER;
    private int tabPadding;
    private int tabMargin;
    private int tabHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    private int indicatorColor = 0xFF666666;
    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorMarginTop;
    private boolean indicatorInvariant;
    private int underlineColor = 0x1A000000;
    private int underlineHeight;
    private int underlineMode = UNDERLINE_FULL;
    private int dividerColor = 0x1A000000;
    private int dividerPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(12);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setOnTabSingleTapListener(OnTabSingleTapListener listener) {
        this.onTabSingleTapListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager adapter's page titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        boolean[] points = new boolean[count];
        System.arraycopy(redPoints, 0, points, 0, Math.min(count, redPoints.length));
        redPoints = points;
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager == null) {
                    return;
                }
                if (pager.getCurrentItem() == position && onTabSingleTapListener != null) {
                    onTabSingleTapListener.onTabSingleTap(position);
                }
                pager.setCurrentItem(position);
            }
        });
        LinearLayout.LayoutParams lp = shouldExpand
                ? new LinearLayout.LayoutParams(0, tabHeight, 1.0f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tabHeight);
        lp.leftMargin = tabMargin;
        lp.rightMargin = tabMargin;
        tabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setGravity(textGravity);
            tab.setAllCaps(allCaps);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected && selectedTextSizeSp > 0 ? selectedTextSizeSp : textSizeSp);
            // A selected colour never set (0, transparent) keeps the tab in the normal colour.
            tab.setTextColor(selected && selectedTextColor != 0 ? selectedTextColor : textColor);
            int style = selected ? (onlySelectedTabBold ? Typeface.BOLD : selectedTypefaceStyle)
                    : (onlySelectedTabBold ? Typeface.NORMAL : typefaceStyle);
            tab.setTypeface(typeface, style);
            tab.setBackgroundResource(selected ? selectedTabBackgroundRes : 0);
        }
        invalidate();
    }

    // ---- selected tab

    /**
     * Gives the tab at position the text size (sp), typeface style and colour; the other tabs keep
     * the normal style.
     */
    public void setSelectedTabStyle(int textSizeSp, int typefaceStyle, int color, int position) {
        this.selectedTextSizeSp = textSizeSp;
        this.selectedTypefaceStyle = typefaceStyle;
        this.selectedTextColor = color;
        this.selectedPosition = position;
        updateTabStyles();
    }

    /**
     * Sets the normal tabs' colour, then gives the tab at position the text size (sp) and the
     * selected colour, keeping the selected typeface style.
     */
    public void setSelectedTab(int textSizeSp, int textColor, int selectedColor, int position) {
        this.textColor = textColor;
        setSelectedTabStyle(textSizeSp, selectedTypefaceStyle, selectedColor, position);
    }

    /** Text size (sp) and typeface style of the tabs that are not selected. */
    public void setTabTextStyle(int textSizeSp, int typefaceStyle) {
        this.textSizeSp = textSizeSp;
        this.typefaceStyle = typefaceStyle;
        updateTabStyles();
    }

    public int getTabTextColor() {
        return textColor;
    }

    /** Marks the tab at position as the selected one for the selected-tab style. */
    public void setSelectedTabIndex(int position) {
        this.selectedPosition = position;
        updateTabStyles();
    }

    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    public void setSelectedTabTextColor(int color, int position) {
        this.selectedTextColor = color;
        this.selectedPosition = position;
        updateTabStyles();
    }

    public void setSelectedTabColorRes(int colorRes, int position) {
        setSelectedTabTextColor(ContextCompat.getColor(getContext(), colorRes), position);
    }

    public void setOnlySelectedTabTypeBold(boolean onlySelectedBold) {
        this.onlySelectedTabBold = onlySelectedBold;
        updateTabStyles();
    }

    /**
     * Shows (View.VISIBLE) or hides the red dot at the top right of the tab at index.
     */
    public void setTabRedPointVisibility(int index, int visibility) {
        if (index >= 0 && index < redPoints.length) {
            redPoints[index] = visibility == View.VISIBLE;
            invalidate();
        }
    }

    // ---- text

    public void setTextSize(int textSizeSp) {
        this.textSizeSp = textSizeSp;
        updateTabStyles();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        updateTabStyles();
    }

    public void setTextColorResource(int colorRes) {
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        updateTabStyles();
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        updateTabStyles();
    }

    public void setTextGravity(int gravity) {
        this.textGravity = gravity;
        updateTabStyles();
    }

    // ---- tab layout

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        notifyDataSetChanged();
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPadding = paddingPx;
        updateTabStyles();
    }

    /**
     * Tab height in dp.
     */
    public void setTabHeight(int heightDp) {
        this.tabHeight = dp(heightDp);
        notifyDataSetChanged();
    }

    public void setTabMargin(int marginPx) {
        this.tabMargin = marginPx;
        notifyDataSetChanged();
    }

    // ---- indicator, underline, dividers

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int heightPx) {
        this.indicatorHeight = heightPx;
        invalidate();
    }

    /**
     * Width of the indicator, centred under the tab; 0 spans the whole tab.
     */
    public void setIndicatorWidth(int widthPx) {
        this.indicatorWidth = widthPx;
        invalidate();
    }

    /**
     * Places the indicator this far below the tab text instead of at the bottom of the strip.
     */
    public void setIndicatorMarginTop(int marginPx) {
        this.indicatorMarginTop = marginPx;
        invalidate();
    }

    /**
     * Keeps the indicator at its fixed width while it moves between tabs.
     */
    public void setIndicatorIncariant(boolean invariant) {
        this.indicatorInvariant = invariant;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        this.underlineColor = color;
        invalidate();
    }

    public void setUnderlineColorResource(int colorRes) {
        setUnderlineColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setUnderlineHeight(int heightPx) {
        this.underlineHeight = heightPx;
        invalidate();
    }

    /**
     * One of UNDERLINE_FULL, UNDERLINE_TABS or UNDERLINE_NONE.
     */
    public void setUnderLineMode(int mode) {
        this.underlineMode = mode;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerPadding(int paddingPx) {
        this.dividerPadding = paddingPx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        if (indicatorWidth > 0 && (indicatorInvariant || right - left > indicatorWidth)) {
            float center = (left + right) / 2f;
            left = center - indicatorWidth / 2f;
            right = center + indicatorWidth / 2f;
        }
        float top = height - indicatorHeight;
        if (indicatorMarginTop > 0 && current instanceof TextView) {
            TextView text = (TextView) current;
            float textBottom = (height + text.getLineHeight()) / 2f;
            top = Math.min(height - indicatorHeight, textBottom + indicatorMarginTop);
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, top, right, top + indicatorHeight, paint);

        if (underlineMode != UNDERLINE_NONE && underlineHeight > 0) {
            paint.setColor(underlineColor);
            float end = underlineMode == UNDERLINE_TABS ? tabsContainer.getChildAt(count - 1).getRight() : tabsContainer.getWidth();
            canvas.drawRect(0, height - underlineHeight, end, height, paint);
        }

        paint.setColor(dividerColor);
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, paint);
        }

        paint.setColor(0xFFFF3B30);
        float radius = dp(3);
        for (int i = 0; i < count && i < redPoints.length; i++) {
            if (redPoints[i]) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawCircle(tab.getRight() - tab.getPaddingRight() + radius, height / 4f, radius, paint);
            }
        }
    }

    private void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= getWidth() / 3;
        }
        scrollTo(newScrollX, 0);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabsContainer.getChildCount()) {
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
