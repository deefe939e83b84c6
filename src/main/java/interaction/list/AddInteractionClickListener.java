/*
 * Handles a tap on the add row by publishing a fixed page address on the view model's toastMessage
 * channel, then reporting an add-click stat.
 */
package interaction.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.interactionlist.InteractionViewModel;
import com.yy.huanju.noble.util.GiftBoardStatReport;

public final class AddInteractionClickListener implements View.OnClickListener {
    public final AddItemBinder binder;

    @Override
    public final void onClick(View view) {
        AddItemBinder binder = this.binder;
        Intrinsics.checkNotNullParameter(binder, "this$0");
        InteractionViewModel viewModel = binder.viewModel;
        // The listener opens nothing itself; whatever observes toastMessage decides what to do
        // with the address.
        viewModel.publish(viewModel.toastMessage, "https://h5-static.app.example/live/page/index.html?hl_immersive=1#/list");
        GiftBoardStatReport.GIFT_BOARD_INTERACTION_CLICK_ADD.new Report(null, null, null, null, null, null, null, 127).report();
    }

    public AddInteractionClickListener(AddItemBinder binder) {
        this.binder = binder;
    }
}
