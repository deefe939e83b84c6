/*
 * Handles a tap on one gift row. It looks up the fragment that the row's holder is attached to.
 * Only when that fragment is a SpecificGiftDialogFragment does it ask the fragment to change the
 * selected gift, passing the row's bean and that bean's selection flag. SpecificGiftHolder builds
 * a new instance on every bind, so each listener carries the bean that was shown at that bind.
 */
package app.dorvinia.gift.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.setting.specificgift.SpecificGiftBean;
import com.yy.huanju.dorviNia.setting.specificgift.SpecificGiftDialogFragment;

public final class SpecificGiftClickListener implements View.OnClickListener {
    public final SpecificGiftHolder holder;
    public final SpecificGiftBean gift;
    public final SpecificGiftBean selectedGift;

    @Override
    public final void onClick(View view) {
        SpecificGiftHolder specificGiftHolder = this.holder;
        SpecificGiftBean specificGiftBean = this.gift;
        SpecificGiftBean specificGiftBean2 = this.selectedGift;
        // These checks throw before the fragment lookup if any captured field is null.
        Intrinsics.checkNotNullParameter(specificGiftHolder, "this$0");
        Intrinsics.checkNotNullParameter(specificGiftBean, "$data");
        Intrinsics.checkNotNullParameter(specificGiftBean2, "$this_with");
        Fragment attachFragment = specificGiftHolder.getAttachFragment();
        // A fragment of another type, or none, becomes null, so the tap is silently ignored.
        if (!(attachFragment instanceof SpecificGiftDialogFragment)) {
            attachFragment = null;
        }
        SpecificGiftDialogFragment specificGiftDialogFragment = (SpecificGiftDialogFragment) attachFragment;
        if (specificGiftDialogFragment != null) {
            // The flag is read at click time, before the fragment acts. The holder passes the same
            // bean for both fields, so this is the gift's own current state.
            specificGiftDialogFragment.changeSelectedGift(specificGiftBean, specificGiftBean2.isSelected());
        }
    }

    public SpecificGiftClickListener(SpecificGiftHolder holder, SpecificGiftBean data, SpecificGiftBean specificGiftBean2) {
        this.holder = holder;
        this.gift = data;
        this.selectedGift = specificGiftBean2;
    }
}
