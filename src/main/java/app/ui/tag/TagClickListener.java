/*
 * Click handler for a TagView: in singleSelect mode a click toggles selection, otherwise it only
 * selects an unselected view, so a click never deselects it.
 */
package app.ui.tag;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements View.OnClickListener {
    public final TagView owner;

    public TagClickListener(TagView owner_) {
        owner = owner_;
    }

    @Override
    public final void onClick(View v) {
        TagView this_ = this.owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "v");
        Intrinsics.checkNotNullParameter(v, "v");

        if (this_.singleSelect) {
            this_.setSelectedState(!v.isSelected());
        } else if (!v.isSelected()) {
            this_.setSelectedState(true);
        }

    }
}
