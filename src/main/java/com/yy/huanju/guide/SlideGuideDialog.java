/*
 * Shows a dialog that plays the slide_guide.svga animation in an SVGA overlay layout and closes
 * when its background is touched. The base CommonDialogFragment reads the overridden gravity and
 * cancel-on-outside-touch accessors and calls createViewBinding and onViewCreated. When the dialog
 * is dismissed, onDialogDismiss runs the base handling and then the optional onDismiss callback
 * set by the caller. A per-instance map caches views looked up by id and is cleared in
 * onDestroyView.
 */
package com.yy.huanju.guide;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.widget.dialog.CommonDialogFragment;

import app.ui.binding.SvgaOverlayBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 滑动引导弹窗
 */
public final class SlideGuideDialog extends CommonDialogFragment<SvgaOverlayBinding> {
    /**
     * 80 equals Android's Gravity.BOTTOM value; it reaches the base class through getGravity and
     * can be changed with setGravity.
     */
    private int gravity = 80;
    private boolean isCanceledOnTouchOutSide = true;
    /**
     * Optional callback that may stay null; it runs after the base dismissal handling on each
     * onDialogDismiss call.
     */
    private Function0<Unit> onDismiss;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public static final Companion Companion = new Companion(null);

    public static final String TAG = "SlideGuideDialog";

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return this.isCanceledOnTouchOutSide;
    }

    @Override
    public void setCanceledOnTouchOutSide(boolean isCanceledOnTouchOutSide) {
        this.isCanceledOnTouchOutSide = isCanceledOnTouchOutSide;
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    public final void setOnDismiss(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override // com.yy.huanju.widget.dialog.CommonDialogFragment
    public void onDialogDismiss(DialogInterface dialogInterface) {
        super.onDialogDismiss(dialogInterface);
        // Reading the field into a local makes the null check and the invoke use the same
        // reference, even if setOnDismiss runs in between.
        Function0<Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BigoSvgaView bigoSvgaView = getBinding().svga;
        bigoSvgaView.setAsset("slide_guide.svga");
        final SlideGuideDialog dialog = this;
        // Any touch on the background closes the guide
        getBinding().bg.setOnTouchListener((v, event) -> {
            dialog.dismiss();
            // Returning true consumes the event, so touches on the background never reach views
            // beneath it.
            return true;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // com.yy.huanju.widget.dialog.CommonDialogFragment
    public SvgaOverlayBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return SvgaOverlayBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The cache is checked first; on a miss the fragment's root view is searched and only
        // non-null results are stored, so an id that is not found is searched again next time.
        // Null is returned when there is no root view, as after onDestroyView.
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps the cache from holding views of the destroyed hierarchy, which would
        // be stale once the view is recreated.
        _$_clearFindViewByIdCache();
    }
}
