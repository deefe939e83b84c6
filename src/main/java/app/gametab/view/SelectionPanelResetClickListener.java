/*
 * Resets a selection panel on click. It walks each direct child of the panel's selection layout.
 * For each SelectableCategoryView, it deselects every item in the adapter and refreshes the header
 * selection. Other children are skipped, and nothing is saved.
 */
package app.gametab.view;

import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.SelectableCategoryView;
import com.yy.huanju.mainpage.gametab.view.SelectionPanel;

import java.util.Iterator;

import app.ui.binding.ScrollBinding;
import kotlin.ranges.RangesKt;

public final class SelectionPanelResetClickListener implements View.OnClickListener {
    public final SelectionPanel panel;

    public SelectionPanelResetClickListener(SelectionPanel selectionPanel) {
        panel = selectionPanel;
    }

    @Override
    public final void onClick(View view) {
        ScrollBinding scrollBinding;
        SelectionPanel selectionPanel = panel;
        Intrinsics.checkNotNullParameter(selectionPanel, "this$0");
        scrollBinding = selectionPanel.binding;
        // binding must be initialized before a click; otherwise this throws an
        // uninitialized-property exception.
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup selectionLayout = scrollBinding.linearLayout;
        Intrinsics.checkNotNullExpressionValue(selectionLayout, "binding.selectionLayout");
        // Indices run from 0 to getChildCount()-1; for example, 3 children give 0, 1 and 2.
        Iterator it = RangesKt.until(0, selectionLayout.getChildCount()).iterator();
        while (it.hasNext()) {
            View childAt = selectionLayout.getChildAt(((IntIterator) it).nextInt());
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(it)");
            if (childAt instanceof SelectableCategoryView) {
                SelectableCategoryView.CategoryAdapter categoryAdapter = (SelectableCategoryView.CategoryAdapter) ((SelectableCategoryView) childAt).recyclerView
                        .getAdapter();
                // Category views whose adapter is null are skipped.
                if (categoryAdapter != null) {
                    categoryAdapter.deselectAll();
                    // The header selection is refreshed after deselectAll, so it sees the cleared
                    // items.
                    categoryAdapter.updateHeaderSelection();
                }
            }
        }
    }
}
