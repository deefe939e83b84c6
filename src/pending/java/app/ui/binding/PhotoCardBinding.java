package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * Holds a photo card: an icon, photo, badge, name and time, with an inner cardLayout beside the
 * root. Every constructor argument is kept, and getRoot returns the outer ConstraintLayout rather
 * than cardLayout.
 */
public final class PhotoCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final HelloImageView photoView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView timeText;

    public PhotoCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
            @NonNull HelloImageView photoView, @NonNull ImageView badgeView,
            @NonNull TextView nameText, @NonNull ConstraintLayout cardLayout,
            @NonNull TextView timeText) {
        this.root = root;
        this.iconView = iconView;
        this.photoView = photoView;
        this.badgeView = badgeView;
        this.nameText = nameText;
        this.cardLayout = cardLayout;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
