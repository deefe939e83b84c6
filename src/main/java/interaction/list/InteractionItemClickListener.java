/*
 * Handles a tap on an interaction row by making the tapped entry the only selected one in the
 * shared view model. It walks the view model's current list, writes each entry's isSelected, and
 * for the matching entry also sets selectedItem and selectedIndex and reports a click stat.
 */
package interaction.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.interactionlist.InteractionViewModel;
import com.yy.huanju.noble.util.GiftBoardStatReport;
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder;

import java.util.List;
import java.util.Objects;

public final class InteractionItemClickListener implements View.OnClickListener {
    public final InteractionItemBinder adapter;
    public final InteractionBean item;
    public final LiveDataBindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        InteractionItemBinder adapter = this.adapter;
        InteractionBean item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        InteractionViewModel viewModel = adapter.viewModel;
        // Read at tap time; it is RecyclerView.NO_POSITION (-1) if the row is no longer bound to
        // an adapter position.
        int adapterPosition = holder.getAdapterPosition();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(item, "item");
        // A null list leaves every selection unchanged.
        Iterable value = (List<InteractionItem>)viewModel.interactionList.getValue();
        if (value != null) {
            for (InteractionItem listItem : (Iterable<InteractionItem>)value) {
                if (!(listItem instanceof InteractionBean)) {
                    continue;
                }
                // Equality falls back to identity, since neither entry class overrides equals. For
                // a list [add, A, B] with B tapped at position 2, A gets false, B gets true, and
                // selectedIndex becomes 2.
                viewModel.emit(((InteractionBean) listItem).isSelected, Intrinsics.areEqual(item, listItem));
                if (Intrinsics.areEqual(item, listItem)) {
                    viewModel.emit(viewModel.selectedItem, item);
                    viewModel.selectedIndex = adapterPosition;
                    GiftBoardStatReport.GIFT_BOARD_INTERACTION_CLICK.new Report(null, null, null, null, null, null,
                            String.valueOf(item.type), 63).report();
                }
            }
        }
    }

    public InteractionItemClickListener(InteractionItemBinder adapter, InteractionBean item, LiveDataBindingViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
