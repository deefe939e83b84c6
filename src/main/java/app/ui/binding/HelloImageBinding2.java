/*
 * Holds a divider, an avatar image and a name text under a ConstraintLayout root. All of them are
 * passed in ready-made; there is no inflate or bind here, so the caller must find each view before
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class HelloImageBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final HelloImageView avatar;

    @NonNull
    public final TextView nameText;

    /**
     * Every argument is stored as given, and getRoot returns the ConstraintLayout itself.
     */
    public HelloImageBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider,
                               @NonNull HelloImageView avatar, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.divider = divider;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
