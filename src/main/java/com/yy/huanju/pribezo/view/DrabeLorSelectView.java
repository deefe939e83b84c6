/*
 * Floating selector window with three icons; each tap asks DrabeLorManager to create a view
 * (small, changer or package), calls the manager's show() with this window's current x and y, and
 * reports a stat event. initViews(), which runs from the base constructor, inflates the layout,
 * binds the child views, records width and height, wires the clicks and stamps
 * ReportTimer.startTime; onRemove() reports the time elapsed since that stamp. Window params are
 * built lazily on the first getParams() call, which the base class makes when attaching.
 */
package com.yy.huanju.pribezo.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.pribezo.utils.PribeZoStatReport;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.IconTripleBinding;
import app.media.transfer.ReportTimer;
import drabelor.window.JumpToInfo;
import drabelor.window.DrabeLorManager;
import app.apm.util.AppUtils2;

@Metadata
public final class DrabeLorSelectView extends BaseDrabeLorView {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "DrabeLorSelectView";
    /**
     * Initialized only after the base constructor returns, so it is still null while initViews()
     * runs.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * Set in initViews() during the base constructor; it has no initializer, so that value is kept
     * afterwards.
     */
    private IconTripleBinding mViewBinding;

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DrabeLorSelectView(Context context) {
        super(context);
    }

    /**
     * Attaches the three click handlers; if the binding is unset,
     * throwUninitializedPropertyAccessException throws, so the throw null after it is not reached.
     */
    public final void initClickEvent() {
        IconTripleBinding iconTripleBinding = this.mViewBinding;
        if (iconTripleBinding != null) {
            iconTripleBinding.topIcon.setOnClickListener(view -> initClickEvent$lambda$4$lambda$1(this, view));
            iconTripleBinding.middleIcon.setOnClickListener(view -> initClickEvent$lambda$4$lambda$2(this, view));
            iconTripleBinding.bottomIcon.setOnClickListener(view -> initClickEvent$lambda$4$lambda$3(this, view));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    /**
     * Top icon: creates a DrabeLorSmallView with an empty JumpToInfo, calls the manager's show()
     * with this window's x and y, and reports SETTING_ACTION_3 with "6".
     */
    private static final void initClickEvent$lambda$4$lambda$1(DrabeLorSelectView drabeLorSelectView, View view) {
        Intrinsics.checkNotNullParameter(drabeLorSelectView, "this$0");
        DrabeLorManager.ManagerHolder.INSTANCE.createView(DrabeLorSmallView.class, new JumpToInfo());
        DrabeLorManager.ManagerHolder.INSTANCE.show(drabeLorSelectView.mParams.x, drabeLorSelectView.mParams.y);
        PribeZoStatReport.SETTING_ACTION_3.new Params(null, null, null, "6", null, null, null, null, null, null).report();
    }

    /**
     * Middle icon: the same flow for DrabeLorChangerView, reporting SETTING_ACTION_10 with "0".
     */
    private static final void initClickEvent$lambda$4$lambda$2(DrabeLorSelectView drabeLorSelectView, View view) {
        Intrinsics.checkNotNullParameter(drabeLorSelectView, "this$0");
        DrabeLorManager.ManagerHolder.INSTANCE.createView(DrabeLorChangerView.class, new JumpToInfo());
        DrabeLorManager.ManagerHolder.INSTANCE.show(drabeLorSelectView.mParams.x, drabeLorSelectView.mParams.y);
        PribeZoStatReport.SETTING_ACTION_10.new Params(null, null, null, "0", null, null, null, null, null, null).report();
    }

    /**
     * Bottom icon: the same flow for DrabeLorPackageView, reporting SETTING_ACTION_10 with "1".
     */
    private static final void initClickEvent$lambda$4$lambda$3(DrabeLorSelectView drabeLorSelectView, View view) {
        Intrinsics.checkNotNullParameter(drabeLorSelectView, "this$0");
        DrabeLorManager.ManagerHolder.INSTANCE.createView(DrabeLorPackageView.class, new JumpToInfo());
        DrabeLorManager.ManagerHolder.INSTANCE.show(drabeLorSelectView.mParams.x, drabeLorSelectView.mParams.y);
        PribeZoStatReport.SETTING_ACTION_10.new Params(null, null, null, "1", null, null, null, null, null, null).report();
    }

    /**
     * Places the window at the left edge, centred vertically on the default display using mHeight,
     * and lets it wrap its content (-2). Example: display height 2340 and mHeight 200 give y =
     * 1070. mHeight is already set because initViews() runs before the first getParams().
     */
    public final WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = getWindowParamsType();
        layoutParams.x = 0;
        layoutParams.y = (this.mManager.getDefaultDisplay().getHeight() - this.mHeight) / 2;
        layoutParams.format = 1;
        layoutParams.flags = 40;
        layoutParams.gravity = 51;
        layoutParams.width = -2;
        layoutParams.height = -2;
        return layoutParams;
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached child for the id, or finds and caches it; misses are not cached, so an
     * absent id is looked up again on each call.
     */
    public View _$_findCachedViewById(int viewId) {
        View view = this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        if (findViewById == null) {
            return null;
        }
        this._$_findViewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    /**
     * Builds the params on the first call and returns the same object afterwards, which
     * updateLayout() then changes in place.
     */
    @Override
    public WindowManager.LayoutParams getParams() {
        if (this.mParams == null) {
            this.mParams = initParams();
        }
        WindowManager.LayoutParams layoutParams = this.mParams;
        Intrinsics.checkNotNull(layoutParams);
        return layoutParams;
    }

    @Override
    public void initViews() {
        // The layout is inflated without attaching and then added as the only child; each required
        // child is then checked in order.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.a55, this, false);
        addView(inflate);
        // i always holds the id being checked, so a missing child throws a NullPointerException
        // naming that resource.
        int i = R.id.ivSelectBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelectBack);
        if (imageView != null) {
            i = R.id.ivSelectChanger;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelectChanger);
            if (imageView2 != null) {
                i = R.id.ivSelectPackage;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelectPackage);
                if (imageView3 != null) {
                    // The root view serves both as the binding root and as the container argument.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.layoutSelectWindowBg;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSelectWindowBg);
                    if (constraintLayout2 != null) {
                        i = R.id.tvSelectChanger;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectChanger);
                        if (textView != null) {
                            i = R.id.tvSelectPackage;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectPackage);
                            if (textView2 != null) {
                                IconTripleBinding iconTripleBinding = new IconTripleBinding(constraintLayout, imageView, imageView2, imageView3, constraintLayout, constraintLayout2, textView, textView2);
                                Intrinsics.checkNotNullExpressionValue(iconTripleBinding, "inflate(LayoutInflater.from(context), this, true)");
                                this.mViewBinding = iconTripleBinding;
                                if (iconTripleBinding != null) {
                                    ViewGroup.LayoutParams layoutParams = iconTripleBinding.container.getLayoutParams();
                                    // Size comes from the container's layout params, or from
                                    // dimension resources when it has none; mHeight feeds the
                                    // vertical centring in initParams().
                                    this.mWidth = layoutParams != null ? layoutParams.width : (int) AppUtils2.getDimension(R.dimen.oo);
                                    this.mHeight = layoutParams != null ? layoutParams.height : (int) AppUtils2.getDimension(R.dimen.ol);
                                    initClickEvent();
                                    // Start time read by onRemove() to report how long the
                                    // selector was up.
                                    ReportTimer.startTime = SystemClock.elapsedRealtime();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRemove() {
        // Reports SETTING_ACTION_2 with the milliseconds since ReportTimer.startTime and "6"; the
        // stamp is a shared static, so another DrabeLorSelectView built before this one is removed
        // moves the base of the duration.
        PribeZoStatReport.SETTING_ACTION_2.new Params(Long.valueOf(SystemClock.elapsedRealtime() - ReportTimer.startTime), null, null, "6", null, null, null, null, null, null).report();
    }

    /**
     * Passes the jump info to the base; like the other constructor, it triggers initViews()
     * through the base init().
     */
    public DrabeLorSelectView(Context context, JumpToInfo jumpToInfo) {
        super(context, jumpToInfo);
    }
}
