package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List screen binding. The dragImage argument is accepted but not stored in any field.
 */
public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView footerText;

    /**
     * bgImage and dragImage are both ImageView. Their order at the call site is the only thing
     * telling them apart.
     */
    public RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage, @NonNull TextView titleText, @NonNull ImageView dragImage, @NonNull RecyclerView listView, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.titleText = titleText;
        this.listView = listView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
