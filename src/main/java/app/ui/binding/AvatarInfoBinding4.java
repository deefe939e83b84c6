/*
 * Holds a ConstraintLayout root with an avatar and two text views, stored in argument order: name
 * becomes nameText and info becomes infoText. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

import androidx.viewbinding.ViewBinding;

public final class AvatarInfoBinding4 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView infoText;

    public AvatarInfoBinding4(@NonNull ConstraintLayout rootView,
            @NonNull HelloAvatar avatar,
            @NonNull TextView name,
            @NonNull TextView info) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = name;
        this.infoText = info;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
