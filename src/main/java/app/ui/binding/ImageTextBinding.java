/*
 * View-binding holder for a ConstraintLayout row with an avatar, an icon, name and subtitle texts,
 * and a divider. The constructor stores the views in the order given and does no lookup. The two
 * ImageView parameters share a type, and so do the two TextViews, so swapping either pair still
 * compiles but binds the wrong fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;

    public ImageTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.avatarImage = imageView;
        this.divider = view;
        this.iconImage = imageView2;
        this.nameText = textView;
        this.subtitleText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
