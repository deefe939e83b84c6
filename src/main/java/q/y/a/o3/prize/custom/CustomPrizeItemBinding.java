package q.y.a.o3.prize.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one custom-prize row: the root is selectable, imageView is the corner icon
 * (select/delete), titleText the prize name (R.id.prizeName), subtitleText the unverified status
 * (R.id.prizeStatus). Built by CustomPrizeHolder.onViewBinding.
 */
public final class CustomPrizeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public CustomPrizeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
