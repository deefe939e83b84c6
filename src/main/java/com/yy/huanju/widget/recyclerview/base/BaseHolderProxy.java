/*
 * Base for per-type row binders used by BaseRecyclerAdapterV2. onCreateViewHolder wraps the
 * inflated row in a BaseViewHolderV2 that holds the subclass's binding. The bind calls cast the
 * item and binding to the subclass types and pass them to updateView or updateViewPartly.
 * Exceptions from subclass binding are caught and logged, so one bad row does not crash the list.
 * A partial bind that fails or is declined falls back to the full bind.
 */
package com.yy.huanju.widget.recyclerview.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.logging.Logger;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.util.List;

import androidx.viewbinding.ViewBinding;

@Metadata
public abstract class BaseHolderProxy<T extends BaseItemData, VB extends ViewBinding> implements IHolderProxy {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "BaseHolderProxy";
    /**
     * Set by the adapter through initAttachFragment before each holder is created. It is null when
     * the adapter was built without a fragment.
     */
    private Fragment attachFragment;

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final Fragment getAttachFragment() {
        return this.attachFragment;
    }

    public final void setAttachFragment(Fragment fragment) {
        this.attachFragment = fragment;
    }

    @Override
    public final void initAttachFragment(Fragment fragment) {
        this.attachFragment = fragment;
    }

    @Override
    public BaseViewHolderV2 onCreateViewHolder(View view, BaseRecyclerAdapterV2 baseRecyclerAdapterV2) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(baseRecyclerAdapterV2, "adapter");
        BaseViewHolderV2 baseViewHolderV2 = new BaseViewHolderV2(view);
        // The binding is made once per holder here and handed back on every later bind through
        // getMBinding.
        baseViewHolderV2.setMBinding(onViewBinding(view));
        return baseViewHolderV2;
    }

    @Override
    public void onBindViewHolder(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        try {
            // These casts are unchecked. A data or binding object of the wrong type fails inside
            // updateView and is caught below, so the row keeps whatever it showed before.
            updateView((T) baseItemData, position, view, (VB) viewBinding);
        } catch (Exception unused) {
            StringBuilder b1 = CommonUtils.newBuilder("onBindViewHolder error, class: ");
            b1.append(getClass());
            b1.append(", position: ");
            b1.append(position);
            Logger.logError(TAG, b1.toString());
        }
    }

    public abstract VB onViewBinding(View view);

    /* Returns true when the item should be fully rebound through updateView. */
    public boolean updateViewPartly(T t, int position, View view, VB vb, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(t, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The default returns true, so without an override every payload bind becomes a full
        // updateView call. For example, a subclass that applies a text-only payload itself can
        // return false to skip the full rebind.
        return true;
    }

    @Override
    public void onBindViewHolder(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding, List<? extends Object> list) {
        boolean needFullBind;
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(list, "payloads");
        try {
            needFullBind = updateViewPartly((T) baseItemData, position, view, (VB) viewBinding, list);
        } catch (Exception unused) {
            StringBuilder b1 = CommonUtils.newBuilder("onBindViewHolder error, class: ");
            b1.append(getClass());
            b1.append(", position: ");
            b1.append(position);
            Logger.logError(TAG, b1.toString());
            // A failed partial update is treated as needing a full rebind.
            needFullBind = true;
        }
        // Delegates to the four-argument overload, so ViewBinding full rebind gets the same exception guard.
        if (needFullBind) {
            onBindViewHolder(baseItemData, position, view, viewBinding);
        }
    }

    public abstract void updateView(T t, int position, View view, VB vb);
}
