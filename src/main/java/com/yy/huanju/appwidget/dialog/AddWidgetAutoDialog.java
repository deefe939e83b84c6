/*
 * Dialog fragment that inflates dialog_add_widget_auto into a TwoTextBinding2, wires a confirm and
 * a cancel button, and overrides the gravity and width accessors with mutable fields.
 * createViewBinding builds the binding first, then onViewCreated calls init to attach click
 * listeners. setOnConfirmClick can therefore be called any time before the user taps. Confirm only
 * runs the callback, handing it the dialog; cancel dismisses. A per-view lookup cache is filled by
 * _$_findCachedViewById and emptied in onDestroyView.
 */
package com.yy.huanju.appwidget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.dialog.CommonDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.TwoTextBinding2;
import androidx.viewbinding.ViewBindings;
import app.core.DensityUtils;

@Metadata
public final class AddWidgetAutoDialog extends CommonDialogFragment<TwoTextBinding2> {
    /**
     * Initial value returned by getGravity until setGravity replaces it.
     */
    private int gravity = 81;
    /**
     * Nullable; when unset, tapping confirm does nothing and the dialog stays open.
     */
    private Function1<? super AddWidgetAutoDialog, Unit> onConfirmClick;
    /**
     * Maps view ids to views already found under getView(); only successful lookups are stored.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * Computed once at construction as the screen width minus DensityUtils.dpToPx(30), until
     * setWidth overrides it.
     */
    private int width = DensityUtils.getScreenWidth() - DensityUtils.dpToPx((float) 30);

    /**
     * Needs getBinding() to be ready, which is why onViewCreated calls it after super.
     */
    private final void init() {
        ((TwoTextBinding2) getBinding()).confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddWidgetAutoDialog.init$lambda$0(AddWidgetAutoDialog.this, view);
            }
        });
        ((TwoTextBinding2) getBinding()).cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddWidgetAutoDialog.init$lambda$1(AddWidgetAutoDialog.this, view);
            }
        });
    }

    /**
     * Passes the dialog itself to the callback, so the callback decides whether to dismiss;
     * nothing is dismissed here.
     */
    private static final void init$lambda$0(AddWidgetAutoDialog addWidgetAutoDialog, View view) {
        Intrinsics.checkNotNullParameter(addWidgetAutoDialog, "this$0");
        Function1<? super AddWidgetAutoDialog, Unit> function1 = addWidgetAutoDialog.onConfirmClick;
        if (function1 != null) {
            function1.invoke(addWidgetAutoDialog);
        }
    }

    private static final void init$lambda$1(AddWidgetAutoDialog addWidgetAutoDialog, View view) {
        Intrinsics.checkNotNullParameter(addWidgetAutoDialog, "this$0");
        addWidgetAutoDialog.dismiss();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Returns null while no view hierarchy exists, before creation or after destruction. A
        // miss is not cached, so a later call retries once the view exists.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    public final Function1<AddWidgetAutoDialog, Unit> getOnConfirmClick() {
        return (Function1<AddWidgetAutoDialog, Unit>) this.onConfirmClick;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references into the destroyed hierarchy, so a recreated view
        // gets fresh lookups.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    @Override
    public void setGravity(int gravityValue) {
        this.gravity = gravityValue;
    }

    public final void setOnConfirmClick(Function1<? super AddWidgetAutoDialog, Unit> function1) {
        this.onConfirmClick = function1;
    }

    @Override
    public void setWidth(int widthPx) {
        this.width = widthPx;
    }

    @Override
    public TwoTextBinding2 createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_add_widget_auto, viewGroup, false);
        // viewId tracks the id being checked so the exception can name the missing child.
        int viewId = R.id.add;
        TextView add = (TextView) ViewBindings.findChildViewById(view, R.id.add);
        if (add != null) {
            viewId = R.id.cancle;
            TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancle);
            if (cancel != null) {
                viewId = androidx.media.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, androidx.media.R.id.title);
                if (title != null) {
                    viewId = R.id.widget_cover;
                    ImageView widgetCover = (ImageView) ViewBindings.findChildViewById(view, R.id.widget_cover);
                    if (widgetCover != null) {
                        viewId = R.id.widget_icon;
                        ImageView widgetIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.widget_icon);
                        if (widgetIcon != null) {
                            viewId = R.id.widget_name;
                            TextView widgetName = (TextView) ViewBindings.findChildViewById(view, R.id.widget_name);
                            if (widgetName != null) {
                                viewId = R.id.widget_sub_name;
                                TextView widgetSubName = (TextView) ViewBindings.findChildViewById(view, R.id.widget_sub_name);
                                if (widgetSubName != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root must be one.
                                    TwoTextBinding2 inflate = new TwoTextBinding2((ConstraintLayout) view, add, cancel, title,
                                            widgetCover, widgetIcon, widgetName, widgetSubName);
                                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
