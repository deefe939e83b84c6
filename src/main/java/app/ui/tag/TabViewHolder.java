/*
 * Base for a selectable tab item with an id and a listener told of selection changes.
 */
package app.ui.tag;

import kotlin.Metadata;

@Metadata
public abstract class TabViewHolder {
    public int id;
    public SelectionListener listener;


    public abstract boolean isSelected();


    public abstract void deselect();


    public abstract void setVisible(boolean visible);


    public TabViewHolder(int id) {
        this.id = id;
    }
}
