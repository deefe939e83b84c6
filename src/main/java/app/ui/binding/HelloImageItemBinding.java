/*
 * Holds the root ConstraintLayout of an item with an avatar HelloImageView and a name TextView. It
 * has no bind or inflate, so it only stores the views its constructor receives and returns the
 * root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class HelloImageItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView nameText;

    public HelloImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView avatarImage, @NonNull TextView nameText, @NonNull ConstraintLayout leftCheckboxLayout) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
