/*
 * Builds a floating ranking panel: the constructor inflates R.layout.sz, records an available area
 * of full screen width by screen height minus the status bar, and wires long-click, layout-change
 * and ranking-area click listeners. On attach the view places itself at the right edge of that
 * area, 166dp down, and drags move it by adding deltas to its translation. The float-widget
 * queries are answered by FloatFlagsKt for this view, and onClick runs the onTop3AreaClick
 * callback if one is set.
 */
package com.yy.huanju.solritix.component.ranking;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2;

import dora.voice.changer.R;

import java.util.Map;

import app.core.AppState;

import app.util.CommonUtils;
import app.logging.ScreenUtils;
import app.media.transfer.NotchScreenUtils;
import app.main.core.solritix.component.ranking.TeamFightClickListener;
import app.main.core.solritix.component.ranking.TeamFightLayoutListener;
import app.main.core.solritix.component.ranking.TeamFightLongClickListener;
import q.y.a.floatview.FloatFlagsKt;
import q.y.a.floatview.FloatWidget;

@Metadata
public final class TeamFightRankingView extends FrameLayout implements FloatWidget {
    public static final int INIT_VALUE = 0;
    public BaseRecyclerAdapterV2 itemAdapter;
    public Rect mBounds;
    public Function0<Unit> onRankingAreaClick;
    public Function0<Unit> onTop3AreaClick;
    /**
     * Filled only by findViewCached, keyed by view id.
     */
    public Map<Integer, View> viewCache;
    public int zIndex;

    /**
     * Looks the id up in viewCache first and falls back to findViewById only on a miss; found
     * views are cached, but a missing id is not, so it is searched again on every call.
     */
    public View findViewCached(int id) {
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

    public Rect availableArea() {
        return this.mBounds;
    }

    public final BaseRecyclerAdapterV2 getItemAdapter() {
        return this.itemAdapter;
    }

    public final Function0<Unit> getOnRankingAreaClick() {
        return this.onRankingAreaClick;
    }

    public final Function0<Unit> getOnTop3AreaClick() {
        return this.onTop3AreaClick;
    }

    public int getZIndex() {
        return 0;
    }

    /**
     * Moves by the drag delta added to the current translation, so the offset builds up
     * from where the view now sits.
     */
    public boolean handleDrag(float dx, float dy, MotionEvent motionEvent) {
        setTranslationX(getTranslationX() + dx);
        setTranslationY(getTranslationY() + dy);
        return true;
    }

    /**
     * These four queries hold no state here; each asks FloatFlagsKt about this view.
     */
    public boolean handleMinimization() {
        return FloatFlagsKt.isCollapsible(this);
    }

    public boolean handleNormalization() {
        return FloatFlagsKt.isSnappable(this);
    }

    public boolean isDraggable() {
        return FloatFlagsKt.isEnabled(this);
    }

    public boolean isMinimizable() {
        return FloatFlagsKt.isHidden(this);
    }

    /**
     * Returns true even when no callback is set, so the click counts as handled either way.
     */
    public boolean onClick() {
        Function0<Unit> function0 = this.onTop3AreaClick;
        if (function0 != null) {
            function0.invoke();
        }
        return true;
    }

    public final void setItemAdapter(BaseRecyclerAdapterV2 baseRecyclerAdapterV2) {
        this.itemAdapter = baseRecyclerAdapterV2;
    }

    public final void setOnRankingAreaClick(Function0<Unit> function0) {
        this.onRankingAreaClick = function0;
    }

    public final void setOnTop3AreaClick(Function0<Unit> function0) {
        this.onTop3AreaClick = function0;
    }

    public TeamFightRankingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Rect bounds = this.mBounds;
        setX((float) bounds.right);
        // With a 1080-pixel-wide screen, bounds.right is 1080, so the view's left edge starts at x
        // 1080; bounds.top is 0, so y is just 166dp converted to pixels.
        setY((float) (bounds.top + ScreenUtils.dpToPx(166)));
    }

    public TeamFightRankingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // viewCache must exist before the findViewCached calls at the end of this constructor.
        this.viewCache = CommonUtils.checkNotNullNewMap(context, "context");
        FrameLayout.inflate(context, R.layout.sz, this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int screenHeight;
        // Notched screens take their height including the notch
        if (NotchScreenUtils.hasNotch(AppState.getContext())) {
            ScreenUtils.refresh();
            screenHeight = ScreenUtils.heightWithNotch;
        } else {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        ScreenUtils.refresh();
        // Height example: a 2340-pixel screen height with an 80-pixel status bar gives a bounds
        // height of 2260.
        this.mBounds = new Rect(0, 0, ScreenUtils.screenWidth, screenHeight - statusBarHeight);
        // The whole view gets the long-click listener, but the ranking area looked up below is
        // made not long-clickable.
        setOnLongClickListener(TeamFightLongClickListener.INSTANCE);
        addOnLayoutChangeListener(new TeamFightLayoutListener(this));
        // If the layout lacks this id, both steps are skipped; the second lookup is served from
        // viewCache.
        View findViewCached = findViewCached(com.yy.huanju.R.id.voiceLiveRoomRankingArea);
        if (findViewCached != null) {
            findViewCached.setLongClickable(false);
        }
        View findViewCached2 = findViewCached(com.yy.huanju.R.id.voiceLiveRoomRankingArea);
        if (findViewCached2 != null) {
            findViewCached2.setOnClickListener(new TeamFightClickListener(this));
        }
    }
    /** The width at the last layout change, so TeamFightLayoutListener can shift the view by the width change. */
    public int lastWidth;
}
