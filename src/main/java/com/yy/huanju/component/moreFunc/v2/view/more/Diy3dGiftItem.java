/*
 * A tile for the more-functions panel that shows a fixed label and icon and runs the supplied
 * callback when its root view is tapped. All setup happens in the constructor, so the item is
 * ready to show once it is built.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

public final class Diy3dGiftItem extends MoreFuncBigItem {
    public final BaseActivity<?, ?> baseActivity;
    public final Function0<Unit> action;
    public final View.OnClickListener onClickListener;

    @Override
    public int getId() {
        return R.id.more_func_3d_diy_gift;
    }

    /**
     * Both arguments are checked for null first, so a null activity or action fails here at
     * construction rather than at the first click.
     */
    public Diy3dGiftItem(BaseActivity<?, ?> baseActivity, Function0<Unit> action) {
        super(baseActivity, null, 0, false, 14);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(action, "action");
        this.baseActivity = baseActivity;
        this.action = action;
        // Each click calls the stored action again. The item keeps no state between clicks, so
        // every tap runs the action once.
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Diy3dGiftItem.this.getAction().invoke();
            }
        };
        TextView textView = getBinding().idTvMoreFuncItemText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.idTvMoreFuncItemText");
        textView.setText(AppUtils2.getString(R.string.xr));
        ImageView imageView = getBinding().ivMoreFuncItemIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivMoreFuncItemIcon");
        imageView.setBackground(AppUtils2.getDrawable(R.drawable.a2l));
        // The listener is attached to the binding's root, so a tap anywhere on the tile counts,
        // not only a tap on the icon or the text.
        getBinding().rootView.setOnClickListener(this.onClickListener);
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }
}
