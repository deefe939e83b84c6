/*
 * Recycler row that shows a single tip text. onViewBinding wraps the inflated row, which must
 * itself be a TextView, in a TextPairBinding2. updateView then writes the bean's tips into that
 * binding's label text.
 */
package app.lottery.nomoretips;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TextPairBinding2;

import com.yy.huanju.dorviNia.common.DorviNiaNoMoreTipsBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class LotteryNoMoreTipsHolder extends BaseHolderProxy {

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding binding) {
        // The casts assume the adapter pairs this holder only with DorviNiaNoMoreTipsBean and
        // TextPairBinding2; any other type throws ClassCastException.
        DorviNiaNoMoreTipsBean itemData = (DorviNiaNoMoreTipsBean) data;
        TextPairBinding2 viewBinding = (TextPairBinding2) binding;
        Intrinsics.checkNotNullParameter(itemData, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A null binding leaves the row unchanged.
        if (viewBinding != null) {
            viewBinding.labelText.setText(itemData.getTips());
        }
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Both slots hold the same TextView, so setting either one changes the one visible text. A
        // root that is not a TextView throws ClassCastException.
        return new TextPairBinding2((TextView) view, (TextView) view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oz;
    }
}
