/*
 * Holds avatar, background and frame images and name, age and tag text views on a ConstraintLayout
 * root, and is built only through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

public final class UserProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloAvatar avatar;
    @NonNull
    public final HelloImageView bgImage;
    @NonNull
    public final HelloImageView frameImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView tagText;

    /**
     * Takes nine views. nameText, ageText and tagText share the type TextView, and bgImage and
     * frameImage share theirs, so only the argument order keeps each field on the right view.
     */
    public UserProfileBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull HelloAvatar avatar,
        @NonNull HelloImageView bgImage,
        @NonNull HelloImageView frameImage,
        @NonNull ConstraintLayout infoLayout,
        @NonNull ConstraintLayout nameLayout,
        @NonNull TextView nameText,
        @NonNull TextView ageText,
        @NonNull TextView tagText
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bgImage = bgImage;
        this.frameImage = frameImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.tagText = tagText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
