/*
 * Horizontal drawer: a scroll view holding one row with the menu, screen width minus shadowOffset
 * wide, followed by the full-width content. Scroll position 0 shows the whole menu and position
 * menuWidth shows only the content, so opening and closing are smooth scrolls between those two
 * values. onInterceptTouchEvent decides when a drag belongs to the drawer, and onTouchEvent snaps
 * to one end on release using half the menu width. A fling overrides that snap through
 * consumeNextTouch. Content alpha follows the scroll position.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.yy.huanju.R;

import app.download2.DeviceUtils;

public class SlideMenuView extends HorizontalScrollView {
    /**
     * Width of the left edge strip where a rightward drag must start to open the menu while
     * limited is set.
     */
    public static final int MIN_SWIPE_DISTANCE = DeviceUtils.systemDpToPx(10);

    public int menuWidth;    //菜单栏宽度
    public int screenWidth;
    public View contentView; //内容区域
    public View menuView;    //菜单栏
    public int shadowOffset;    //内容区域暗处的偏移；让内容区域暗时露出一部分。
    public int openThreshold;    //判断菜单栏是否打开的分界线
    public int touchSlop;

    public DrawerListener drawerListener;

    public float downX;
    public float downY;

    public boolean menuOpen = false;    //菜单是否打开
    /**
     * The current gesture's decision, set on DOWN and MOVE and returned again on UP.
     */
    public boolean intercepting;
    public boolean consumeNextTouch = false;   //是否消费下一次触摸事件。

    public boolean limited = false;  //在边界快速滑动打开菜单。

    public SlideMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Scrolling to menuWidth hides the menu; the listener is told on every call, even when the
     * menu is already closed.
     */
    public void closeMenu() {
        smoothScrollTo(menuWidth, 0);
        menuOpen = false;

        if (drawerListener != null) {
            drawerListener.onClosed();
        }
    }

    /**
     * True only when fully scrolled to the menu; a partly dragged drawer counts as not open.
     */
    public boolean isMenuOpen() {
        return getScrollX() == 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isHandled = super.dispatchTouchEvent(ev);

        // A release over the content strip to the right of a fully open menu closes it, even when
        // a child handled the event.
        if (menuOpen && isMenuOpen() && MotionEvent.ACTION_UP == ev.getAction() && ev.getX() > menuWidth) {
            closeMenu();
        }

        return isHandled;
    }

    @Override
    public void fling(int velocityX) {
        // Positive velocity would move the scroll toward menuWidth, so it closes; negative opens.
        // Zero leaves consumeNextTouch false, so the release snap in onTouchEvent decides.
        super.fling(velocityX);

        //快速向左滑动
        if (velocityX > 0) {
            consumeNextTouch = true;
            closeMenu();
        } else if (velocityX < 0) {
            consumeNextTouch = true;
            smoothScrollTo(0, 0);
            menuOpen = true;

            if (drawerListener != null) {
                drawerListener.onOpened();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercepted = super.onInterceptTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();

                //菜单完全打开且按在内容区域时才拦截。
                intercepting = menuOpen && isMenuOpen() && ev.getX() > menuWidth;
                // DOWN is never intercepted, so children still receive it; whether it landed on
                // the content of an open menu is only remembered here.
                return false;

            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float deltaX = moveX - downX;
                float deltaY = Math.abs(ev.getY() - downY);

                if (isMenuOpen()) {
                    /* 判定为向左滑动的标准 x轴移动速度要大于y轴移动速度。否则可能为上下滚动，而被拦截。*/
                    boolean swipingLeft = 0.0f - deltaX > touchSlop && 0.0f - deltaX > deltaY;
                    boolean touchingMenu = moveX > menuWidth;
                    // While open, a leftward drag or a finger over the content strip takes the
                    // gesture.
                    intercepting = swipingLeft || touchingMenu;
                } else {
                    boolean swipingRight = deltaX > touchSlop && deltaX > deltaY;

                    //判断是否在边缘触发滑动，否则内容区域可能影响到其他子View滑动。
                    if (limited) {
                        // downX is from the DOWN event, so the drag must start within 10dp of the
                        // left edge, not merely pass it.
                        boolean swipeOnEdge = (downX < MIN_SWIPE_DISTANCE);
                        intercepting = swipingRight && swipeOnEdge;
                    } else {
                        intercepting = swipingRight;
                    }
                }

                return intercepting;

            case MotionEvent.ACTION_UP:
                // UP repeats the last MOVE decision; other actions such as CANCEL get the scroll
                // view's own result.
                return intercepting;
        }

        return isIntercepted;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (getScrollX() == menuWidth) {
            return;
        }

        // Scroll starts at 0, which would show the menu, so a closed drawer is pushed to menuWidth
        // on layout; an open one is left alone.
        if (!menuOpen && getScrollX() < menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // With screenWidth 1080 and shadowOffset 50, closed at x=1030 gives alpha 1, open at x=0
        // about 0.046, and x=515 about 0.52.
        float scrollPercent = (x + shadowOffset) * 1.0f / screenWidth;
        contentView.setAlpha(scrollPercent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The scroll view still processes every event so dragging and fling work; its result is
        // ignored and true is returned.
        super.onTouchEvent(ev);

        // HorizontalScrollView calls fling from its own ACTION_UP handling, so this same UP
        // returns here before the threshold snap can undo the fling's direction.
        if (consumeNextTouch) {
            consumeNextTouch = false;
            return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int currentScroll = getScrollX();

            // At 0 the menu is fully open: a release over the content closes it; otherwise a drag
            // that just reached 0 is recorded as open.
            if (currentScroll == 0) {
                if (menuOpen && ev.getX() > menuWidth) {
                    closeMenu();
                } else if (!menuOpen) {
                    menuOpen = true;

                    if (drawerListener != null) {
                        drawerListener.onOpened();
                    }
                }
            } else if (currentScroll > openThreshold) {
                // With menuWidth 1030 the threshold is 515: a release at 600 closes the menu and
                // one at 400 opens it.
                closeMenu();
            } else if (currentScroll < openThreshold) {
                smoothScrollTo(0, 0);
                menuOpen = true;

                if (drawerListener != null) {
                    drawerListener.onOpened();
                }
            }
        }

        //返回true，拦截所有事件。
        return true;
    }

    public void setDrawerListener(DrawerListener drawerListener) {
        this.drawerListener = drawerListener;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public interface DrawerListener {
        void onOpened();

        void onClosed();
    }

    public SlideMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 2 is the shadow offset in pixels, defaulting to 50; 1 is
        // the menu layout; 0 is the content layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.R, defStyleAttr, 0);

        shadowOffset = a.getDimensionPixelOffset(2, 50);
        int menuId = a.getResourceId(1, 0);
        int contentId = a.getResourceId(0, 0);

        a.recycle();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Widths come from the display, not from this view's own size, so the drawer assumes it
        // spans the full screen width.
        screenWidth = metrics.widthPixels;

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        addView(layout, params);

        //加载菜单栏布局
        menuView = LayoutInflater.from(context).inflate(menuId, null);
        // menuWidth is the scroll distance between open and closed, and openThreshold is half of
        // it.
        menuWidth = screenWidth - shadowOffset;
        openThreshold = menuWidth >> 1;
        ViewGroup.LayoutParams menuParams = new ViewGroup.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(menuView, menuParams);

        //加载内容区域布局
        contentView = LayoutInflater.from(context).inflate(contentId, null);
        ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(contentView, contentParams);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }
}
