/*
 * Holds a ConstraintLayout root with an ImageView and a TextView, each stored once by the
 * constructor for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * avatarItemTitleIv becomes imageView and avatarItemTitleTv becomes textView.
     */
    public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarItemTitleIv,
                                 @NonNull TextView avatarItemTitleTv) {
        this.rootView = rootView;
        this.imageView = avatarItemTitleIv;
        this.textView = avatarItemTitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
