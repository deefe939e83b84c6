/*
 * RecyclerView adapter that keeps a list of BaseItemData and hands view creation and binding to
 * IHolderProxy objects registered per layout id. An item's getItemType serves as the view type and
 * also as the layout resource inflated for it, so it must match the getLayoutId of a registered
 * proxy. The attach fragment given to the constructor is pushed into a proxy each time it creates
 * a holder. Bind calls go through the proxy with the holder's stored binding.
 */
package com.yy.huanju.widget.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.util.ArrayList;
import java.util.List;

@Metadata
public final class BaseRecyclerAdapterV2 extends RecyclerView.Adapter<BaseViewHolderV2> {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = BaseRecyclerAdapterV2.class.getSimpleName();
    /**
     * Null when the one-argument constructor is used; proxies then receive null.
     */
    private Fragment attachFragment;
    /**
     * Returned as is by getData, so edits made through that list do not send the change
     * notifications that the methods below send.
     */
    private List<BaseItemData> mData = new ArrayList();
    private final LayoutInflater mInflater;
    private final SparseArray<IHolderProxy> typeHolders = new SparseArray<>();

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BaseRecyclerAdapterV2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.mInflater = from;
    }

    public final List<BaseItemData> getData() {
        return this.mData;
    }

    public final void setData(List<? extends BaseItemData> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Clears, then appends. For example, replacing 5 items with 3 ends with 3 items and one
        // notifyDataSetChanged from addData.
        this.mData.clear();
        addData(list);
    }

    public final void addData(List<? extends BaseItemData> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    public final void addData(BaseItemData baseItemData) {
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        this.mData.add(baseItemData);
        notifyDataSetChanged();
    }

    public final BaseItemData getItemData(int position) {
        // A position at or past the end yields null instead of an exception.
        if (position >= this.mData.size()) {
            return null;
        }
        return this.mData.get(position);
    }

    public final void insertData(int position, BaseItemData baseItemData) {
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        // The position must be between 0 and the current size inclusive, otherwise List.add throws
        // before any notification is sent.
        this.mData.add(position, baseItemData);
        notifyItemInserted(position);
    }

    public final void removeData(int position) {
        // Out-of-range positions are ignored, so no notification is sent.
        if (position < 0 || position >= this.mData.size()) {
            return;
        }
        this.mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return this.mData.get(position).getItemType();
    }

    public final void registerHolder(IHolderProxy iHolderProxy) {
        Intrinsics.checkNotNullParameter(iHolderProxy, "viewHolder");
        // Keyed by getLayoutId; a later proxy with the same layout id replaces the earlier one.
        this.typeHolders.put(iHolderProxy.getLayoutId(), iHolderProxy);
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    @Override
    public BaseViewHolderV2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolderV2 baseViewHolderV2;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is inflated as a layout resource id. This call sits outside the try, so an
        // invalid id is not caught.
        View inflate = this.mInflater.inflate(viewType, viewGroup, false);
        try {
            // Returns null when no proxy is registered for this type; the resulting
            // NullPointerException is caught below.
            IHolderProxy iHolderProxy = this.typeHolders.get(viewType);
            iHolderProxy.initAttachFragment(this.attachFragment);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            baseViewHolderV2 = iHolderProxy.onCreateViewHolder(inflate, this);
        } catch (Exception e) {
            Logger.logException(TAG, "" + e.getCause(), e);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            // The fallback holder carries no binding. If a proxy exists but its creation threw,
            // its later binds receive a null ViewBinding.
            baseViewHolderV2 = new BaseViewHolderV2(inflate);
        }
        return baseViewHolderV2;
    }

    @Override
    public void onBindViewHolder(BaseViewHolderV2 baseViewHolderV2, int position) {
        Intrinsics.checkNotNullParameter(baseViewHolderV2, "holder");
        // Stores the adapter position on the item view. It is set on both the full and the
        // payload bind.
        baseViewHolderV2.itemView.setTag(Integer.valueOf(position));
        IHolderProxy iHolderProxy = this.typeHolders.get(getItemViewType(position));
        // Unregistered types are skipped, leaving the row unbound.
        if (iHolderProxy != null) {
            BaseItemData baseItemData = this.mData.get(position);
            View view = baseViewHolderV2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            iHolderProxy.onBindViewHolder(baseItemData, position, view, baseViewHolderV2.getMBinding());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolderV2 baseViewHolderV2, int position, List<Object> list) {
        Intrinsics.checkNotNullParameter(baseViewHolderV2, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Same as the full bind but forwards the payloads, letting the proxy choose between a
        // partial update and a full rebind.
        baseViewHolderV2.itemView.setTag(Integer.valueOf(position));
        IHolderProxy iHolderProxy = this.typeHolders.get(getItemViewType(position));
        if (iHolderProxy != null) {
            BaseItemData baseItemData = this.mData.get(position);
            View view = baseViewHolderV2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            iHolderProxy.onBindViewHolder(baseItemData, position, view, baseViewHolderV2.getMBinding(), list);
        }
    }

    public BaseRecyclerAdapterV2(Fragment fragment, Context context) {
        this(context);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs the context constructor first, so the inflater exists before the fragment is
        // stored.
        this.attachFragment = fragment;
    }
}
