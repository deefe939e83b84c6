/*
 * Recycler row paired with LotteryEmptyRoomBean that has no per-item content. It binds the
 * inflated row, which must be a ConstraintLayout, as an EmptyRootBinding, and its layout comes
 * from getLayoutId.
 */
package app.lottery.room;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.EmptyRootBinding;

import com.yy.huanju.dorviNia.maindialog.view.LotteryEmptyRoomBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class LotteryEmptyRoomHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new EmptyRootBinding((ConstraintLayout)view);
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding viewBinding) {
        // updateView only checks its inputs. A wrong bean type or a null argument throws, but no
        // view is ever changed.
        LotteryEmptyRoomBean itemData = (LotteryEmptyRoomBean) data;
        Intrinsics.checkNotNullParameter(itemData, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public int getLayoutId() {
        return R.layout.p1;
    }
}
