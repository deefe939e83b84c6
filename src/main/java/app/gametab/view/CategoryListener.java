/*
 * Forwards each selection event from a category list to its data source. Selecting an item or
 * clearing all items also saves the panel right away, but only when the panel's allChecked flag is
 * set. Deselection is forwarded and is never saved from here.
 */
package app.gametab.view;

import kotlin.Metadata;

import com.yy.huanju.mainpage.gametab.view.SelectableCategoryView;
import com.yy.huanju.mainpage.gametab.view.SelectionPanel;

@Metadata
public final class CategoryListener implements SelectableCategoryView.SelectionListener {
    public final SelectionDataSource delegate;
    public final SelectionPanel panel;

    public CategoryListener(SelectionDataSource selectionDataSource, SelectionPanel selectionPanel) {
        this.delegate = selectionDataSource;
        this.panel = selectionPanel;
    }

    @Override
    public void onItemSelected(int position) {
        SelectionPanelHandler selectionPanelHandler;
        // The source is updated before any save, so the handler's save runs after the source has
        // seen this selection.
        this.delegate.onItemSelected(position);
        if (this.panel.allChecked) {
            selectionPanelHandler = this.panel.getSelectionPanelHandler();
            if (selectionPanelHandler != null) {
                selectionPanelHandler.save();
            }
        }
    }

    @Override
    public void onItemDeselected(int position) {
        this.delegate.onItemDeselected(position);
    }

    @Override
    public void onClearAll() {
        SelectionPanelHandler selectionPanelHandler;
        this.delegate.onClearAll();
        // Clearing follows the same rule as selecting: with allChecked false, or with no handler,
        // nothing is saved here.
        if (this.panel.allChecked) {
            selectionPanelHandler = this.panel.getSelectionPanelHandler();
            if (selectionPanelHandler != null) {
                selectionPanelHandler.save();
            }
        }
    }
}
