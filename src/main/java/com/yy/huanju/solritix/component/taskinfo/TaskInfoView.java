/*
 * A floating panel that shows a task count and points earned, and that can be dragged and clicked.
 * The constructor inflates its layout and fixes availableRect from the screen size minus the
 * navigation bar. onAttachedToWindow places the panel using that rect, handleDrag shifts it by
 * each delta, and onClick forwards to onPanelClick. The float behaviour flags are all read from
 * FloatFlagsKt for this view, and child views found by id are kept in viewCache.
 */
package com.yy.huanju.solritix.component.taskinfo;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import q.y.a.floatview.FloatFlagsKt;
import q.y.a.floatview.FloatWidget;
import solritix.taskinfo.ui.TaskInfoLayoutListener;
import solritix.taskinfo.ui.TaskInfoLongClickListener;
import app.logging.ScreenUtils;
import app.media.transfer.NotchScreenUtils;
import app.util.CommonUtils;

import dora.voice.changer.R;

import app.core.AppState;

import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata
public final class TaskInfoView extends FrameLayout implements FloatWidget {
    public static final int DEFAULT_Z_INDEX = 0;
    public int edgeMargin = ScreenUtils.dpToPx(73);
    public Rect availableRect;
    public Map<Integer, View> viewCache;

    public TaskInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TaskInfoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        viewCache = CommonUtils.newLinkedMap(context, "context");

        FrameLayout.inflate(context, R.layout.sy, this);
        int navBarHeight = ScreenUtils.getNavBarHeight();
        int screenHeight;
        // On a notched device the height comes from ScreenUtils.screenHeight after initialization;
        // otherwise getDisplayHeight supplies it.
        if (NotchScreenUtils.hasNotch(AppState.getContext())) {
            ScreenUtils.ensureInitialized();
            screenHeight = ScreenUtils.screenHeight;
        } else {
            screenHeight = ScreenUtils.getDisplayHeight();
        }
        ScreenUtils.ensureInitialized();
        int screenWidth = ScreenUtils.screenWidth;
        // For example, a 1080-wide, 2340-high screen with a 126-pixel navigation bar gives Rect(0,
        // 0, 1080, 2214).
        availableRect = new Rect(0,0, screenWidth, screenHeight - navBarHeight);

        setOnLongClickListener(TaskInfoLongClickListener.INSTANCE);
        addOnLayoutChangeListener(new TaskInfoLayoutListener(this));
    }

    /**
     * Returns a cached view if present, else searches with findViewById. Only non-null results are
     * cached, so an absent id is searched again on every call and yields null.
     */
    public View getCachedView(int resId) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(Integer.valueOf(resId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(resId);
        if (findViewById != null) {
            viewCache.put(Integer.valueOf(resId), findViewById);
        }
        return findViewById;
    }

    public int getZIndex() {
        return 0;
    }

    @Override
    public boolean isMinimizable() {
        return FloatFlagsKt.isHidden(this);
    }

    @Override
    public boolean isDraggable() {
        return FloatFlagsKt.isEnabled(this);
    }

    @Override
    public boolean handleNormalization() {
        return FloatFlagsKt.isSnappable(this);
    }

    @Override
    public boolean handleMinimization() {
        return FloatFlagsKt.isCollapsible(this);
    }

    @Override
    public Rect availableArea() {
        return this.availableRect;
    }

    @Override
    public boolean handleDrag(float dx, float dy, MotionEvent event) {
        // Moves by the raw deltas with no bounds check against availableRect, and reports the drag
        // as handled.
        float targetX = this.getX() + dx;
        float targetY = this.getY() + dy;
        this.setX(targetX);
        this.setY(targetY);
        return true;
    }

    @Override
    public boolean onClick() {
        // The click counts as handled even when no callback is set.
        Function0<Unit> onPanelClick = this.onPanelClick;
        if (onPanelClick != null) {
            onPanelClick.invoke();
        }
        return true;
    }

    /**
     * Null until setOnPanelClick is called.
     */
    public Function0<Unit> onPanelClick;

    public final Function0<Unit> getOnPanelClick() {
        return this.onPanelClick;
    }

    public final void setOnPanelClick(Function0<Unit> function0) {
        this.onPanelClick = function0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so re-attaching resets any dragged position: X goes to the rect's
        // right edge and Y comes from diffFromCode with 220 and the rect's bottom.
        Rect location = this.availableRect;
        int targetX = location.right;
        int targetY = CommonUtils.diffFromCode(220, location.bottom);
        setX(targetX);
        setY(targetY);
    }

    /** Shows the points earned, already formatted as display text. */
    public final void setIntegralValue(String pointsEarned) {
        ((TextView) getCachedView(R.id.task_info_integral)).setText(pointsEarned);
    }

    /** Shows the task count, already formatted as display text. */
    public final void setTaskNum(String numberOfTasks) {
        ((TextView) getCachedView(R.id.task_info_num)).setText(numberOfTasks);
    }

}
