/*
 * Holder proxy for the locked row. It inflates layout lo and wraps the root in SimpleRootBinding.
 * On each bind it attaches a new NorleViaLockClickListener holding that row's bean and this
 * holder, whose attached fragment the listener needs to show its dialog.
 */
package app.norlevia.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaLockBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.SimpleRootBinding;

/**
 * Row shown for ViewBinding locked bosom-friend slot; the whole row is the click target.
 */
@Metadata
public final class NorleViaLockHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The root view itself is the binding, so the layout root must be ViewBinding ConstraintLayout.
        SimpleRootBinding bind = new SimpleRootBinding((ConstraintLayout) view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        return bind;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, ViewBinding viewBinding) {
        ViewGroup rootLayout;
        // The cast assumes the adapter binds only NorleViaLockBean to this holder; any other item
        // type throws ClassCastException.
        NorleViaLockBean norleViaLockBean = (NorleViaLockBean) baseItemData;
        SimpleRootBinding simpleRootBinding = (SimpleRootBinding) viewBinding;
        Intrinsics.checkNotNullParameter(norleViaLockBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A null binding or root leaves the row without a click listener.
        if (simpleRootBinding != null && (rootLayout = simpleRootBinding.root) != null) {
            // The listener is replaced on every bind, so a recycled row never keeps a previous
            // item's bean.
            rootLayout.setOnClickListener(new NorleViaLockClickListener(norleViaLockBean, this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lo;
    }
}
