/*
 * Callback for a tab holder becoming selected or deselected.
 */
package app.ui.tag;

import kotlin.Metadata;

@Metadata
public interface SelectionListener {
    void onSelectionChanged(TabViewHolder tagView, boolean selected);
}
