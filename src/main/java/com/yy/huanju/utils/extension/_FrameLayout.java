/*
 * A FrameLayout with a cache of child lookups by ID, plus helpers that give child views
 * FrameLayout layout params. _$_findCachedViewById checks the map first and falls back to
 * findViewById. It stores only non-null results, so an ID that is not found is searched again on
 * each call. _$_clearFindViewByIdCache empties the map; otherwise views removed from the layout
 * would still be returned. The lparams helpers reuse a view's existing FrameLayout.LayoutParams,
 * keeping its other settings such as margins, or create new ones, and then set them back on the
 * view.
 */
package com.yy.huanju.utils.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@Metadata
public class _FrameLayout extends FrameLayout {
    public Map<Integer, View> _$_findViewCache;

    /**
     * Bit 2 of the mask marks attributeSet as defaulted: a mask of 2 replaces it with null. The
     * marker parameter is not read.
     */
    public _FrameLayout(Context context, AttributeSet attributeSet, int versionCode, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (versionCode & 2) != 0 ? null : attributeSet);
    }

    public _FrameLayout(Context context) {
        this(context, null, 2, null);
    }

    public _FrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        _$_findViewCache = CommonUtils.newLinkedMap(context, "context");
    }

    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        Integer key = viewId;
        View viewById = map.get(key);
        if (viewById == null) {
            viewById = findViewById(viewId);
            if (viewById != null) {
                map.put(key, viewById);
            } else {
                viewById = null;
            }
        }
        return viewById;
    }

    public final <T extends View> T lparams(T view, int width, int height) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutLayoutParameter = view.getLayoutParams();
        // Params of any other type are discarded rather than converted, so their margins and other
        // settings are lost.
        if (!(layoutLayoutParameter instanceof FrameLayout.LayoutParams)) {
            layoutLayoutParameter = null;
        }
        FrameLayout.LayoutParams layoutParameter = (FrameLayout.LayoutParams) layoutLayoutParameter;
        if (layoutParameter != null) {
            layoutParameter.width = width;
            layoutParameter.height = height;
        } else {
            layoutParameter = new FrameLayout.LayoutParams(width, height);
        }
        view.setLayoutParams(layoutParameter);
        return view;
    }

    public final <T extends View> T lparams(T view, int width, int height, Function1<? super FrameLayout.LayoutParams, Unit> builder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        ViewGroup.LayoutParams layoutLayoutParameter = view.getLayoutParams();
        if (!(layoutLayoutParameter instanceof FrameLayout.LayoutParams)) {
            layoutLayoutParameter = null;
        }
        FrameLayout.LayoutParams layoutParameter = (FrameLayout.LayoutParams) layoutLayoutParameter;
        if (layoutParameter != null) {
            layoutParameter.width = width;
            layoutParameter.height = height;
        } else {
            layoutParameter = new FrameLayout.LayoutParams(width, height);
        }
        // The builder runs after width and height are set, so it can override them. It also runs
        // before setLayoutParams, so all its changes are applied in that one call.
        builder.invoke(layoutParameter);
        view.setLayoutParams(layoutParameter);
        return view;
    }
}
