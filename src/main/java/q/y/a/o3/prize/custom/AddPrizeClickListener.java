/*
 * Click handler for the add-prize row. It asks the holder for its host fragment and, only when
 * that is a CustomPrizeFragment, opens its add-custom-prize dialog. Any other host, or none, makes
 * the click do nothing.
 */
package q.y.a.o3.prize.custom;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeFragment;

public final class AddPrizeClickListener implements View.OnClickListener {
    public final AddPrizeHolder owner;

    public AddPrizeClickListener(AddPrizeHolder addPrizeHolder) {
        this.owner = addPrizeHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddPrizeHolder addPrizeHolder = this.owner;
        Intrinsics.checkNotNullParameter(addPrizeHolder, "this$0");
        // The fragment is looked up at click time, not when the listener is made.
        Fragment attachFragment = addPrizeHolder.getAttachFragment();
        CustomPrizeFragment customPrizeFragment = null;
        if (attachFragment instanceof CustomPrizeFragment) {
            customPrizeFragment = (CustomPrizeFragment) attachFragment;
        }
        if (customPrizeFragment != null) {
            customPrizeFragment.showAddCustomPrizeDialog();
        }
    }
}
