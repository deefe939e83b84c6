/*
 * Holds the views of a row with a check box, an avatar and three text views, so callers reach them
 * through typed fields instead of lookups. The views arrive already found through the constructor,
 * and getRoot returns the ConstraintLayout that contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

public final class AvatarCheckBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final HelloAvatar avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView infoText;

    public AvatarCheckBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull HelloAvatar avatarImage, @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.infoText = infoText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
