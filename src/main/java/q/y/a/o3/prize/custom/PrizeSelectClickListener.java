/*
 * Click handler for a whole custom prize row. An unverified prize only gets a toast. Otherwise it
 * hands the prize id, the row's current selected state and the custom prize type to the host
 * CustomPrizeFragment's changeSelectedPrize. It keeps the row binding so that state is read when
 * the click happens.
 */
package q.y.a.o3.prize.custom;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.setting.prize.EPrizeType;
import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeBean;
import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;


public final class PrizeSelectClickListener implements View.OnClickListener {
    public final CustomPrizeBean prize;
    public final CustomPrizeHolder holder;
    public final CustomPrizeItemBinding binding;

    public PrizeSelectClickListener(CustomPrizeBean customPrizeBean, CustomPrizeHolder customPrizeHolder, CustomPrizeItemBinding imageTextBinding) {
        this.prize = customPrizeBean;
        this.holder = customPrizeHolder;
        this.binding = imageTextBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomPrizeBean customPrizeBean = this.prize;
        CustomPrizeHolder customPrizeHolder = this.holder;
        CustomPrizeItemBinding imageTextBinding = this.binding;
        Intrinsics.checkNotNullParameter(customPrizeBean, "$this_with");
        Intrinsics.checkNotNullParameter(customPrizeHolder, "this$0");
        // An unverified prize cannot be chosen; the toast with string aq6 is the only response,
        // and the fragment is never called.
        if (customPrizeBean.isUnVerified()) {
            HelloToast.showToast(R.string.aq6, 0, 0L, 6);
            return;
        }
        Fragment attachFragment = customPrizeHolder.getAttachFragment();
        CustomPrizeFragment customPrizeFragment = null;
        if (attachFragment instanceof CustomPrizeFragment) {
            customPrizeFragment = (CustomPrizeFragment) attachFragment;
        }
        if (customPrizeFragment != null) {
            // rootView.isSelected() holds what CustomPrizeHolder set from the bean on the last
            // bind, so the fragment is told the state from before this click.
            customPrizeFragment.changeSelectedPrize(customPrizeBean.getPrizeId(), imageTextBinding.rootView.isSelected(), EPrizeType.CUSTOM_PRIZE);
        }
    }
}
