/*
 * Binds VipCardData items to list rows for a multitype list. onCreateViewHolder inflates the row
 * layout and wraps its VipItemView in a binding. onBindViewHolder fills the view using the
 * adapter's vipType and view model, then attaches two listeners that capture this adapter and the
 * item. Because of that, clicks reach the shared handle and view model, and the selection logic
 * reads vipType from here.
 */
package q.y.a.m4.vipcard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.VipItemView;
import com.yy.huanju.person.model.VipCardVM;

import dora.voice.changer.R;

import com.drakeet.multitype.ItemViewBinder;
import app.ui.binding.VipItemBinding2;
import q.y.a.m4.vipcard.model.VipCardData;

import app.list.adapter.BindingViewHolder;

import androidx.viewbinding.ViewBindings;

@kotlin.Metadata
public final class VipCardAdapter extends ItemViewBinder<VipCardData, BindingViewHolder<VipItemBinding2>> {
    public final VipCardHandle handle;
    public final VipCardVM viewModel;
    /**
     * This value is passed to each bound view, and the item click listener only runs its
     * hide-selection logic when it equals 2.
     */
    public final int vipType;

    public VipCardAdapter(int vipType, VipCardVM viewModel, VipCardHandle handle) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.vipType = vipType;
        this.viewModel = viewModel;
        this.handle = handle;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VipItemBinding2> holder, VipCardData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        VipItemView vipItemView = holder.getBinding().vipItem;
        vipItemView.bindVipItem(this.vipType, item, this.viewModel);
        // New listeners are made on every bind, so a recycled view always refers to the item it
        // now shows and not an earlier one.
        vipItemView.setOnClickListener(new VipItemClickListener(this, item, vipItemView));
        vipItemView.setCancelHideOnClickListener(new CancelHideClickListener(this, item));
    }

    @Override
    public BindingViewHolder<VipItemBinding2> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without being attached, which leaves adding it to the parent up to
        // the list.
        View inflate = layoutInflater.inflate(R.layout.ym, viewGroup, false);
        int id = R.id.vip_item_view;
        VipItemView vipItemView = (VipItemView) ViewBindings.findChildViewById(inflate, R.id.vip_item_view);
        if (vipItemView != null) {
            // The root of the inflated layout is cast to ConstraintLayout, so the layout must keep
            // that root type or this throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            VipItemBinding2 vipItemBinding2 = new VipItemBinding2(constraintLayout, vipItemView);
            Intrinsics.checkNotNullExpressionValue(vipItemBinding2, "inflate(inflater,parent,false)");
            return new BindingViewHolder<>(vipItemBinding2);
        }
        // When the child view is not found, binding fails at once with a message that gives the
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
