/*
 * Handles a tap on a batch row's check image. Unchecking is always allowed. Checking another item
 * is allowed only while fewer than 100 items in the view model's current list are checked;
 * otherwise a toast event is published instead.
 */
package app.roommanage.antidisturb.whitelist.batch;

import android.view.View;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.roomManage.whitelist.batch.ToggleOneAction;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ToggleClickListener implements View.OnClickListener {

    public final BatchWhiteListAdapter adapter;

    public final BatchWhiteListItem item;

    @Override
    public final void onClick(View view) {
        BatchWhiteListAdapter adapter = this.adapter;
        BatchWhiteListItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
         BatchWhiteListViewModel viewModel = adapter.viewModel;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(item, "bean");
        // The toggle itself lives in ToggleOneAction, built up front so that both allowed branches
        // run the same step.
        Function0<Unit> toggleOne = new ToggleOneAction(viewModel, item);
        boolean limitReached = true;
        // An item that is already checked is unchecked without counting.
        if (item.checked.getValue().booleanValue()) {
            toggleOne.invoke();
            return;
        }
        // Counts the checked items in the current list. checkedCount stays 0 for an empty list.
        List<BatchWhiteListItem> currentList = viewModel.getCurrentList();
        int checkedCount = 0;
        if (!currentList.isEmpty()) {
            Iterator<BatchWhiteListItem> it = currentList.iterator();
            int count = 0;
            while (true) {
                if (it.hasNext()) {
                    // The count only goes negative on int overflow, which the Kotlin counting
                    // helper reports by throwing.
                    if (it.next().checked.getValue().booleanValue() && (count = count + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                } else {
                    checkedCount = count;
                    break;
                }
            }
        }
        // Example: with 99 checked items, this tap checks a 100th; with 100 already checked,
        // limitReached stays true and the toast fires.
        if (checkedCount < 100) {
            limitReached = false;
        }
        if (limitReached) {
            viewModel.publish(viewModel.getToastEvent(), R.string.et);
        } else {
            toggleOne.invoke();
        }
    }

    public ToggleClickListener(BatchWhiteListAdapter adapter, BatchWhiteListItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
