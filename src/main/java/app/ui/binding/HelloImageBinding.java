/*
 * View-binding holder for a ConstraintLayout root with avatar and photo images and an action
 * button. The constructor takes eight views by position, and getRoot returns the first one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class HelloImageBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    @NonNull
    public final HelloImageView photoImage;

    public HelloImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull Button button, @NonNull TextView textView, @NonNull HelloImageView helloImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        // root refers to the same layout as rootView, so the layout can be reached under either
        // name.
        this.root = constraintLayout;
        this.avatarImage = imageView;
        this.actionButton = button;
        this.photoImage = helloImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
