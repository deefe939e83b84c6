package app.lottery.room;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import b0.Metadata;
import b0.s.b.Intrinsics;

import app.ui.binding.EmptyRootBinding;

import com.yy.huanju.dorviNia.maindialog.view.LotteryEmptyRoomBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import m.y.ViewBinding;

/**
 * Placeholder row shown when there are no rooms. It binds nothing.
 */
@Metadata
public final class LotteryEmptyRoomHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.f(view, "itemView");
        // The root must be a ConstraintLayout, or the cast throws.
        return new EmptyRootBinding((ConstraintLayout)view);
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding viewBinding) {
        LotteryEmptyRoomBean itemData = (LotteryEmptyRoomBean) data;
        Intrinsics.f(itemData, "data");
        Intrinsics.f(itemView, "itemView");
    }

    @Override
    public int getLayoutId() {
        return R.layout.p1;
    }
}
