package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an avatar, a badge, two images and a name text inside a constraint root.
 */
public final class ImageGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView avatarView;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final HelloImageView imageLeft;

    @NonNull
    public final HelloImageView imageRight;

    @NonNull
    public final TextView nameText;

    /**
     * imageLeft and imageRight share one type, so their argument order decides which side each
     * field names. cpLabel and cpValue are not stored.
     */
    public ImageGroupBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView avatarView,
                              @NonNull ImageView badge, @NonNull HelloImageView imageLeft,
                              @NonNull HelloImageView imageRight, @NonNull TextView nameText,
                              @NonNull TextView cpLabel, @NonNull TextView cpValue) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.badge = badge;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
