/*
 * Shows a small view in its own window and opens a package view when it is tapped. initViews
 * inflates the layout and takes mWidth and mHeight from its content, and initParams reads mHeight
 * to center the window vertically, so initViews must run before the first getParams call.
 * getParams creates the params once and keeps them in mParams, which onMoveEnd reads to place the
 * package view. initViews also stamps a start time in ReportTimer, and onRemove reports how long
 * the view lived.
 */
package com.yy.huanju.pribezo.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.pribezo.utils.PribeZoStatReport;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.core.DensityUtils;
import app.ui.binding.ConstraintPairBinding;
import app.util.CommonUtils;
import app.logging.Logger;
import app.media.transfer.ReportTimer;
import drabelor.window.JumpToInfo;
import drabelor.window.DrabeLorManager;

@Metadata
public final class DrabeLorSmallView extends BaseDrabeLorView {

    /**
     * A finished move counts as a tap when its truncated distance is below this, in the same units
     * as the onMoveEnd coordinates, so a move of 9.9 still counts (it becomes 9) while one of
     * exactly 10.0 does not.
     */
    public static final int MIN_DISTANCE_THRESHOLD = 10;
    public static final String TAG = "DrabeLorSmallView";
    public static final DrabeLorSmallView.Companion Companion = new DrabeLorSmallView.Companion(null);
    /**
     * Set once in initViews and never replaced; its contentLayout supplies the size used for
     * placement.
     */
    private ConstraintPairBinding mViewBinding;
    /**
     * Cache for _$_findCachedViewById, keyed by view id; it only ever holds views that were found,
     * never null results.
     */
    public Map<Integer, View> _$_findViewCache;

    public DrabeLorSmallView(Context context) {
        super(context);
        _$_findViewCache = CommonUtils.newLinkedMap(context, "context");
    }

    /**
     * Straight-line distance between (x1, y1) and (x2, y2), cut to an int. For example, (0,0) to
     * (6,8) gives 10, which is not below the threshold, while (0,0) to (3,4) gives 5.
     */
    private final int getDistance(float x1, float y1, float x2, float y2) {
        return (int) Math.sqrt(Math.pow(x1 - x2, 2.0d) + Math.pow(y1 - y2, 2.0d));
    }

    /**
     * Builds the params on the first call and returns that same object afterwards, so x and y
     * changes made to it stay, and onMoveEnd reads them from the field; the first call must come
     * after initViews because initParams reads mHeight.
     */
    @Override
    public WindowManager.LayoutParams getParams() {
        if (this.mParams == null) {
            this.mParams = initParams();
        }
        WindowManager.LayoutParams mParams = this.mParams;
        Intrinsics.checkNotNull(mParams);
        return mParams;
    }

    /**
     * Puts the window at x = 0 and centers it vertically with integer division: a display height
     * of 1921 and mHeight of 200 give y = 1721 / 2 = 860.
     */
    public final WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = getWindowParamsType();
        params.x = 0;
        params.y = (mManager.getDefaultDisplay().getHeight() - mHeight) / 2;
        params.format = 1;
        params.flags = 40;
        params.gravity = 51;
        params.width = -2;
        params.height = -2;
        return params;
    }

    @Override
    public void initViews() {
        // Inflates without attaching and then adds the root itself, so it is added once; the cast
        // below requires the layout's root to be a ConstraintLayout.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.a56, (ViewGroup) this, false);
        addView(rootView);
        Objects.requireNonNull(rootView, "rootView");
        ConstraintLayout layout = (ConstraintLayout) rootView;
        ConstraintPairBinding bind = new ConstraintPairBinding(layout, layout);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this, true)");
        this.mViewBinding = bind;
        if (bind != null) {
            ViewGroup.LayoutParams layoutParams = bind.contentLayout.getLayoutParams();
            // Width and height fall back to 75 dp each when the content layout has no params;
            // mHeight set here is what initParams uses for vertical centering.
            mWidth = layoutParams != null ? layoutParams.width : DensityUtils.dpToPx(75);
            mHeight = layoutParams != null ? layoutParams.height : DensityUtils.dpToPx(75);
            // Starts the lifetime clock that onRemove reads; it is a shared static field, so any
            // other write to it before removal changes the reported duration.
            ReportTimer.startTime = SystemClock.elapsedRealtime();
            Logger.e(TAG, "initViews");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    @Override
    public void onMoveEnd(int downX, int downY, int upX, int upY) {
        super.onMoveEnd(downX, downY, upX, upY);
        // A move shorter than the threshold counts as a tap: open the package view at this position.
        if (getDistance((float) downX, (float) downY, (float) upX, (float) upY) < MIN_DISTANCE_THRESHOLD) {
            String tag = DrabeLorManager.TAG;
            // createView runs before show, and show gets this window's current x and y from the
            // mParams field, which getParams must have filled earlier.
            DrabeLorManager manager = DrabeLorManager.ManagerHolder.INSTANCE;
            manager.createView(DrabeLorPackageView.class, new JumpToInfo());
            WindowManager.LayoutParams mParams = this.mParams;
            manager.show(mParams.x, mParams.y);
        }
    }

    @Override
    public void onRemove() {
        // Reports elapsed milliseconds, since both ends use elapsedRealtime: a start of 10000 and
        // removal at 25500 report 15500; the other nine values are passed as null.
        PribeZoStatReport.SETTING_ACTION_1.new Params(SystemClock.elapsedRealtime() - ReportTimer.startTime, null, null, null, null, null, null, null, null, null).report();
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * A cached view is returned directly; otherwise the id is looked up and cached only when
     * found, so an absent id is searched again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View cachedView = map.get(Integer.valueOf(viewId));
        if (cachedView != null) {
            return cachedView;
        }
        View findViewById = findViewById(viewId);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The null checks on context and info run only after super has already received them, because
     * the super call must come first; the view cache then starts empty.
     */
    public DrabeLorSmallView(Context context, JumpToInfo jumpToInfo) {
        super(context, jumpToInfo);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jumpToInfo, "info");
        this._$_findViewCache = new LinkedHashMap<>();
    }
}
