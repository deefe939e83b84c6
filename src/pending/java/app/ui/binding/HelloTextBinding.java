package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a title, an avatar and a name text under a constraint root.
 */
public final class HelloTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final HelloImageView avatar;

    @NonNull
    public final TextView nameText;

    /**
     * backText and subtext are not stored. nameText comes last, after both of them, so a caller
     * must not place it by its field order.
     */
    public HelloTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                             @NonNull HelloImageView avatar, @NonNull TextView backText,
                             @NonNull TextView subtext, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
