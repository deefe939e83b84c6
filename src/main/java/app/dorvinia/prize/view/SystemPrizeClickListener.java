/*
 * Handles a tap on one system prize row. It finds the holder's attached fragment and, only if that
 * is a SystemPrizeFragment, asks it to change the selected prize by id, tagged as
 * EPrizeType.SYSTEM_PRIZE. The selection state comes from the row's root view rather than from the
 * bean.
 */
package app.dorvinia.prize.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.setting.prize.EPrizeType;
import com.yy.huanju.dorviNia.setting.prize.system.SystemPrizeBean;
import com.yy.huanju.dorviNia.setting.prize.system.SystemPrizeFragment;

import app.ui.binding.RelativeImageBinding2;

public final class SystemPrizeClickListener implements View.OnClickListener {
    public final SystemPrizeHolder holder;
    public final SystemPrizeBean prize;
    public final RelativeImageBinding2 binding;

    @Override
    public final void onClick(View view) {
        SystemPrizeHolder systemPrizeHolder = this.holder;
        SystemPrizeBean systemPrizeBean = this.prize;
        RelativeImageBinding2 relativeImageBinding2 = this.binding;
        Intrinsics.checkNotNullParameter(systemPrizeHolder, "this$0");
        Intrinsics.checkNotNullParameter(systemPrizeBean, "$this_with");
        Fragment attachFragment = systemPrizeHolder.getAttachFragment();
        if (!(attachFragment instanceof SystemPrizeFragment)) {
            attachFragment = null;
        }

        SystemPrizeFragment systemPrizeFragment = (SystemPrizeFragment) attachFragment;
        if (systemPrizeFragment != null) {
            // The root's selected flag was set from the bean in updateView, so it reflects the
            // state at the last bind.
            systemPrizeFragment.changeSelectedPrize(systemPrizeBean.getPrizeId(), relativeImageBinding2.rootView.isSelected(), EPrizeType.SYSTEM_PRIZE);
        }

    }

    public SystemPrizeClickListener(SystemPrizeHolder holder, SystemPrizeBean prize, RelativeImageBinding2 binding) {
        this.holder = holder;
        this.prize = prize;
        this.binding = binding;
    }
}
