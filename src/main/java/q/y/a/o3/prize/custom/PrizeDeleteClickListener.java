/*
 * Click handler for a custom prize's corner icon. It deletes the prize by id through the host
 * CustomPrizeFragment, but only when the prize is not selected. A selected prize, or a host of
 * another type, makes the click do nothing.
 */
package q.y.a.o3.prize.custom;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.setting.base.BasePrizeBean;
import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeBean;
import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeFragment;

public final class PrizeDeleteClickListener implements View.OnClickListener {
    public final CustomPrizeBean prize;
    public final CustomPrizeHolder holder;

    public PrizeDeleteClickListener(CustomPrizeBean customPrizeBean, CustomPrizeHolder customPrizeHolder) {
        this.prize = customPrizeBean;
        this.holder = customPrizeHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only isSelected and getPrizeId are read from the prize, so the wider BasePrizeBean type
        // is enough.
        BasePrizeBean basePrizeBean = this.prize;
        CustomPrizeHolder customPrizeHolder = this.holder;
        Intrinsics.checkNotNullParameter(basePrizeBean, "$this_with");
        Intrinsics.checkNotNullParameter(customPrizeHolder, "this$0");
        // The selected flag is read at click time, so a prize selected after this row was bound
        // cannot be deleted from it.
        if (!basePrizeBean.isSelected()) {
            Fragment attachFragment = customPrizeHolder.getAttachFragment();
            CustomPrizeFragment customPrizeFragment = null;
            if (attachFragment instanceof CustomPrizeFragment) {
                customPrizeFragment = (CustomPrizeFragment) attachFragment;
            }
            if (customPrizeFragment != null) {
                customPrizeFragment.deleteCustomPrize(basePrizeBean.getPrizeId());
            }
        }
    }
}
