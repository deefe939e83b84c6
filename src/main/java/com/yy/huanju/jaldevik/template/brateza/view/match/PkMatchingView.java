/*
 * Floating, draggable overlay for PK matching. It inflates its layout into itself, sets a status
 * text by match type and passes clicks to an optional ClickCallback. The constructor fixes
 * availableRect from the screen width and from the height less the status bar. The float framework
 * reads that rect through availableArea, and onAttachedToWindow uses it for the starting position.
 * Drags move the view by translation, and minimization is not supported.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.apm.util.AppUtils2;

import q.y.a.floatview.FloatView;
import app.media.transfer.NotchScreenUtils;
import app.jaldevik.pkmatch.listener.PkMatchingViewLayoutListener;
import app.jaldevik.pkmatch.listener.PkMatchingViewLongClickListener;
import app.logging.ScreenUtils;

/**
 * description: 仅仅是视图，负责绘制和处理交互事件的。
 */
public final class PkMatchingView extends FrameLayout implements FloatView {
    public static final int DEFAULT_TYPE = 0;
    public final int matchType;
    public final Rect availableRect;
    public int yOffset;
    public int matchState;
    public ClickCallback clickCallback;
    /**
     * Filled lazily by findCachedView; keys are view ids.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public PkMatchingView(Lifecycle lifecycle, Context context, int type) {
        super(context);
        this.matchType = type;
        inflate(context, R.layout.vv, this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // Sum of three dimension resources, added below the bottom of availableRect when the view
        // is attached.
        yOffset = (int) (AppUtils2.getDimension(R.dimen.be) + AppUtils2.getDimension(R.dimen.bf)
                + AppUtils2.getDimension(R.dimen.li));
        int height;
        // Notched screens use ScreenUtils.screenHeight after init, and others use the display
        // height. Example: a 1080 by 2340 screen with an 80 px status bar gives Rect(0, 0, 1080,
        // 2260).
        if (NotchScreenUtils.hasNotch(context)) {
            ScreenUtils.init();
            height = ScreenUtils.screenHeight;
        } else {
            height = ScreenUtils.getDisplayHeight();
        }
        // Called again so screenWidth is initialised on the non-notch path too.
        ScreenUtils.init();
        this.availableRect = new Rect(0, 0, ScreenUtils.screenWidth, height - statusBarHeight);
        setOnLongClickListener(PkMatchingViewLongClickListener.INSTANCE);
        addOnLayoutChangeListener(new PkMatchingViewLayoutListener(this));
        // DEFAULT_TYPE shows one string in timeTv and any other type shows a second one. timeTv
        // must exist in the inflated layout, since a null from findCachedView would make setText
        // throw a NullPointerException.
        if (type == DEFAULT_TYPE) {
            ((TextView) findCachedView(com.yy.huanju.R.id.timeTv)).setText(AppUtils2.getString(R.string.yl));
        } else {
            ((TextView) findCachedView(com.yy.huanju.R.id.timeTv)).setText(AppUtils2.getString(R.string.y5));
        }
    }

    /**
     * A hit returns the stored view. Only found views are cached, so an id that findViewById
     * cannot find is searched again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public Rect availableArea() {
        return this.availableRect;
    }

    public int getZIndex() {
        return 0;
    }

    @Override
    public boolean handleDrag(float f, float f2, MotionEvent motionEvent) {
        // Each drag delta is added to the current position from getX/getY and written as
        // translation; returning true marks the drag as handled.
        setTranslationX(getX() + f);
        setTranslationY(getY() + f2);
        return true;
    }

    public final ClickCallback getMOnClickListener() {
        return this.clickCallback;
    }

    public final void setMOnClickListener(ClickCallback callback) {
        this.clickCallback = callback;
    }

    public final int getMatchType() {
        return this.matchType;
    }

    @Override
    public boolean handleMinimization() {
        return false;
    }

    @Override
    public boolean handleNormalization() {
        return false;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isMinimizable() {
        return false;
    }

    /**
     * 贴右放置
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Rect availableArea = this.availableRect;
        setX((float) availableArea.right);
        // The top edge starts yOffset below availableRect.bottom, for example at 2260 plus yOffset
        // in the example above.
        setY((float) (availableArea.bottom + this.yOffset));
    }

    @Override
    public boolean onClick() {
        // Returns true whether or not a callback is set, so the click is always reported as
        // handled.
        ClickCallback callback = this.clickCallback;
        if (callback == null) {
            return true;
        }
        callback.onClick();
        return true;
    }

    public interface ClickCallback {
        void onClick();
    }
}
