package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a profile header. Only the root, two layouts, the avatar and one image are kept out
 * of the thirteen views passed in.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final HelloImageView image;

    public ProfileHeaderBinding(@NonNull ConstraintLayout root,
                          @NonNull ConstraintLayout contentLayout, 
                          @NonNull ConstraintLayout profileLayout, 
                          @NonNull ConstraintLayout profileMediaLayout, 
                          @NonNull ConstraintLayout contentLayout2, 
                          @NonNull HelloAvatar avatar, 
                          @NonNull HelloImageView button, 
                          @NonNull HelloImageView button2, 
                          @NonNull ConstraintLayout profileIconLayout, 
                          @NonNull TextView ace4, 
                          @NonNull TextView editor, 
                          @NonNull TextView bar, 
                          @NonNull TextView bar2) {
        this.rootView = root;
        // contentLayout is filled from the third argument, not the second, and footerLayout from
        // the fourth. The second, fifth, seventh and ninth through thirteenth arguments are
        // discarded.
        this.contentLayout = profileLayout;
        this.footerLayout = profileMediaLayout;
        this.avatar = avatar;
        this.image = button2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
