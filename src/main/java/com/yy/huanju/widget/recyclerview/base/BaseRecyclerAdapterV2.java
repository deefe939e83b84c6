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
    private Fragment attachFragment;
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
        // Clears first, so passing the adapter's own list from getData() would add nothing.
        this.mData.clear();
        addData(list);
    }

    public final void addData(List<? extends BaseItemData> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.mData.addAll(list);
        // Refreshes the whole list even for an append, so no item animations run.
        notifyDataSetChanged();
    }

    public final void addData(BaseItemData baseItemData) {
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        this.mData.add(baseItemData);
        notifyDataSetChanged();
    }

    public final BaseItemData getItemData(int i) {
        // Only the upper bound is checked; a negative index reaches List.get.
        if (i >= this.mData.size()) {
            return null;
        }
        return this.mData.get(i);
    }

    public final void insertData(int i, BaseItemData baseItemData) {
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        this.mData.add(i, baseItemData);
        // Index must be within 0..size, or List.add throws before any notify.
        notifyItemInserted(i);
    }

    public final void removeData(int i) {
        // Out-of-range positions are ignored without notifying.
        if (i < 0 || i >= this.mData.size()) {
            return;
        }
        this.mData.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public int getItemViewType(int i) {
        return this.mData.get(i).getItemType();
    }

    public final void registerHolder(IHolderProxy iHolderProxy) {
        Intrinsics.checkNotNullParameter(iHolderProxy, "viewHolder");
        // Keyed by layout id; registering a second proxy with the same id replaces the first.
        this.typeHolders.put(iHolderProxy.getLayoutId(), iHolderProxy);
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    @Override
    public BaseViewHolderV2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolderV2 baseViewHolderV2;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type doubles as the layout resource to inflate. getItemType() of each item must
        // therefore equal the getLayoutId() of the proxy registered for it.
        View inflate = this.mInflater.inflate(i, viewGroup, false);
        try {
            // With no proxy for this type, the null lookup throws inside the try, and a plain
            // holder without a binding is returned instead.
            IHolderProxy iHolderProxy = this.typeHolders.get(i);
            // Hands over the fragment before the holder is created. It is null when the
            // Context-only constructor was used.
            iHolderProxy.initAttachFragment(this.attachFragment);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            baseViewHolderV2 = iHolderProxy.onCreateViewHolder(inflate, this);
        } catch (Exception e) {
            Logger.logException(TAG, "" + e.getCause(), e);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            baseViewHolderV2 = new BaseViewHolderV2(inflate);
        }
        return baseViewHolderV2;
    }

    @Override
    public void onBindViewHolder(BaseViewHolderV2 baseViewHolderV2, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolderV2, "holder");
        // Stores the adapter position on the item view. It is set on both the full and the
        // payload bind.
        baseViewHolderV2.itemView.setTag(Integer.valueOf(i));
        IHolderProxy iHolderProxy = this.typeHolders.get(getItemViewType(i));
        // Items whose type has no registered proxy are left unbound.
        if (iHolderProxy != null) {
            BaseItemData baseItemData = this.mData.get(i);
            View view = baseViewHolderV2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            iHolderProxy.onBindViewHolder(baseItemData, i, view, baseViewHolderV2.getMBinding());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolderV2 baseViewHolderV2, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(baseViewHolderV2, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        baseViewHolderV2.itemView.setTag(Integer.valueOf(i));
        IHolderProxy iHolderProxy = this.typeHolders.get(getItemViewType(i));
        if (iHolderProxy != null) {
            BaseItemData baseItemData = this.mData.get(i);
            View view = baseViewHolderV2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            iHolderProxy.onBindViewHolder(baseItemData, i, view, baseViewHolderV2.getMBinding(), list);
        }
    }

    public BaseRecyclerAdapterV2(Fragment fragment, Context context) {
        this(context);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(context, "context");
        this.attachFragment = fragment;
    }
}
