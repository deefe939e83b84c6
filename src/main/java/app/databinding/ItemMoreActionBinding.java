package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the more-action dialog (layout pa): the row, its left icon and its title.
 */
public final class ItemMoreActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView leftIv;
    @NonNull
    public final TextView titleTv;

    public ItemMoreActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.leftIv = leftIv;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
