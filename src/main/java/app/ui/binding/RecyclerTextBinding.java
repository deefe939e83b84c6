package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the icon, the list and the title only.
 */
public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    /**
     * The header and footer texts are required but dropped. The title is the middle of the three
     * text arguments.
     */
    public RecyclerTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconView,
        @NonNull RecyclerView listView,
        @NonNull TextView headerText,
        @NonNull TextView titleText,
        @NonNull TextView footerText
    ) {
        this.root = root;
        this.iconView = iconView;
        this.listView = listView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root constraint layout.
        return root;
    }

}
