package app.norlevia.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b0.c;
import b0.s.b.o_2;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaLockBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import m.y.a;

import app.ui.binding.SimpleRootBinding;

/**
 * Row shown for a locked bosom-friend slot; the whole row is the click target.
 */
@c
public final class NorleViaLockHolder extends BaseHolderProxy {
    @Override
    public a onViewBinding(View view) {
        o_2.f(view, "itemView");
        // The root view itself is the binding, so the layout root must be a ConstraintLayout.
        SimpleRootBinding bind = new SimpleRootBinding((ConstraintLayout) view);
        o_2.e(bind, "bind(itemView)");
        return bind;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, a viewBinding) {
        ViewGroup rootLayout;
        NorleViaLockBean norleViaLockBean = (NorleViaLockBean) baseItemData;
        SimpleRootBinding simpleRootBinding = (SimpleRootBinding) viewBinding;
        o_2.f(norleViaLockBean, "data");
        o_2.f(view, "itemView");
        if (simpleRootBinding != null && (rootLayout = simpleRootBinding.root) != null) {
            // A new listener each bind captures the current bean and this holder for the fragment
            // lookup.
            rootLayout.setOnClickListener(new NorleViaLockClickListener(norleViaLockBean, this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lo;
    }
}
