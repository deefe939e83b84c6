/*
 * Handles a click on a card row. onSelectionChanged is always called first. The rest only runs
 * when the adapter's vipType is 2, the view model's card is the user's own, hiding mode is on, and
 * the card is shown. In that case the click toggles whether the card is marked for hiding. It
 * updates the row's selection look, finds the matching card in the view model's cardList, flips
 * its selected flag, and re-emits both the list and hiddenCount so observers update.
 */
package q.y.a.m4.vipcard.ui;

import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.VipItemView;
import com.yy.huanju.person.model.VipCardVM;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import q.y.a.m4.vipcard.model.VipCardData;

public final class VipItemClickListener implements View.OnClickListener {
    public final VipCardAdapter adapter;
    public final VipCardData item;
    public final VipItemView itemView;

    @Override
    public final void onClick(View view) {
        VipCardAdapter adapter = this.adapter;
        VipCardData item = this.item;
        VipItemView itemView = this.itemView;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(itemView, "$this_apply");
        // This runs before any condition is checked, so the handle hears about every click,
        // including ones that change nothing.
        adapter.handle.onSelectionChanged();
        // Each of the four conditions must hold; otherwise the click has no further effect. An
        // isHiding value that is null or false counts as off.
        if (adapter.vipType == 2 && adapter.viewModel.isSelfCard() && Intrinsics.areEqual(adapter.viewModel.isHiding.getValue(), Boolean.TRUE) && item.shown) {
            // When the row's selection mark is already set, this click clears it. The card's
            // selected flag goes back to true and the hidden count goes down by one.
            if (itemView.getSelectedIsSelected()) {
                VipItemView.refreshSelectState(itemView, item, false, false, 6);
                VipCardVM vipCardVM = adapter.viewModel;
                Objects.requireNonNull(vipCardVM);
                Intrinsics.checkNotNullParameter(item, "data");
                List<VipCardData> value = vipCardVM.cardList.getValue();
                if (value != null) {
                    List<VipCardData> list = value;
                    Iterator iterator = list.iterator();
                    VipCardData match = null;
                    // Find the entry with the same room, card and owner
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        VipCardData candidate = (VipCardData) next;
                        // The list entry is matched by room id, card id and uid, not by equals or
                        // identity, so the copy held in the list is changed even when it is a
                        // different object from the bound item.
                        if (candidate.roomId == item.roomId && candidate.cardId == item.cardId && candidate.uid == item.uid) {
                            match = candidate;
                            break;
                        }
                    }
                    VipCardData target = match;
                    if (target != null) {
                        target.selected = true;
                    }
                    // The same list instance is emitted again after the flag is changed in place,
                    // to tell observers about the change.
                    vipCardVM.emit(vipCardVM.cardList, list);
                    LiveData<Integer> liveData = vipCardVM.hiddenCount;
                    Integer count = liveData.getValue();
                    // A null count becomes 0 here, not -1; for example, a count of 5 becomes 4.
                    vipCardVM.emit(liveData, Integer.valueOf(count != null ? count.intValue() - 1 : 0));
                    return;
                }
                // Without a card list, the row's look has already been refreshed, but no flag or
                // count changes.
                return;
            }
            Integer currentCount = adapter.viewModel.hiddenCount.getValue();
            // At most 20 cards can be marked. For example, with a count of 20 a new mark is
            // refused, while with 19 it is allowed and the count becomes 20.
            if ((currentCount == null ? 0 : currentCount.intValue()) >= 20) {
                // Limit reached: warn instead of toggling
                HelloToast.showResToastDelayedDefault(R.string.c75, 0, 0L, 6);
                return;
            }
            VipItemView.refreshSelectState(itemView, item, false, false, 6);
            VipCardVM viewModel = adapter.viewModel;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(item, "data");
            List<VipCardData> cards = viewModel.cardList.getValue();
            if (cards != null) {
                List<VipCardData> cardList = cards;
                Iterator cardIterator = cardList.iterator();
                VipCardData found = null;
                while (true) {
                    if (!cardIterator.hasNext()) {
                        break;
                    }
                    Object nextCard = cardIterator.next();
                    VipCardData card = (VipCardData) nextCard;
                    if (card.roomId == item.roomId && card.cardId == item.cardId && card.uid == item.uid) {
                        found = card;
                        break;
                    }
                }
                VipCardData foundCard = found;
                if (foundCard != null) {
                    // selected becomes false for a marked card, the opposite of the branch above;
                    // the hidden count follows the number of cards with selected set to false.
                    foundCard.selected = false;
                }
                viewModel.emit(viewModel.cardList, cardList);
                LiveData<Integer> countData = viewModel.hiddenCount;
                Integer hidden = countData.getValue();
                // A missing count counts as 0, so the first hide after a null count sets the
                // count to 1.
                viewModel.emit(countData, Integer.valueOf(hidden != null ? hidden.intValue() + 1 : 1));
            }
        }
    }

    public VipItemClickListener(VipCardAdapter vipCardAdapter, VipCardData vipCardData, VipItemView vipItemView) {
        this.adapter = vipCardAdapter;
        this.item = vipCardData;
        this.itemView = vipItemView;
    }
}
