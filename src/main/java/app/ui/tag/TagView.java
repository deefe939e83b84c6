/*
 * Tab holder backed by a View whose own selected flag is the selection state. At construction it
 * installs a TagClickListener on the view. setSelectedState changes the flag and notifies the
 * listener only when the value actually changes.
 */
package app.ui.tag;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public class TagView extends TabViewHolder {
    public final View view;
    public final boolean singleSelect;
    public final View.OnClickListener clickListener;


    public TagView(int id, View view, boolean singleSelect_) {
        super(id);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.singleSelect = singleSelect_;
        this.clickListener = new TagClickListener(this);
        // Replaces any click listener already set on the view.
        view.setOnClickListener(this.clickListener);
    }


    @Override
    public boolean isSelected() {
        return this.view.isSelected();
    }


    @Override
    public void deselect() {
        this.setSelectedState(false);
    }


    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            // GONE, so a hidden tag takes no layout space.
            this.view.setVisibility(View.GONE);
        }

    }


    public final void setSelectedState(boolean state) {
        // Skipping unchanged states avoids duplicate notifications and ends the provider's
        // deselect chain.
        if (this.view.isSelected() != state) {
            this.view.setSelected(state);
            SelectionListener listener = this.listener;
            if (listener != null) {
                listener.onSelectionChanged(this, state);
            }
        }
    }
}
