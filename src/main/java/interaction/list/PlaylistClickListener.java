/*
 * Handles a tap on the action button of a row with status 2: it publishes a Unit on the view
 * model's refreshEvent and reports a playlist-visit stat.
 */
package interaction.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.interactionlist.InteractionViewModel;
import com.yy.huanju.noble.util.GiftBoardStatReport;

public final class PlaylistClickListener implements View.OnClickListener {
    public final InteractionItemBinder adapter;

    @Override
    public final void onClick(View view) {
        InteractionItemBinder adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        InteractionViewModel viewModel = adapter.viewModel;
        // The event carries no data; observers react only to its arrival.
        viewModel.publish(viewModel.refreshEvent, Unit.INSTANCE);
        GiftBoardStatReport.GIFT_BOARD_INTERACTION_CLICK_VISIT_PLAYLIST.new Report(null, null, null, null, null, null, null,
                127).report();
    }

    public PlaylistClickListener(InteractionItemBinder adapter) {
        this.adapter = adapter;
    }
}
