/*
 * Holds the views of one ConstraintLayout-rooted layout: a HelloImageView, a plain ImageView and
 * two text views. The constructor stores each argument in the matching public final field, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * A view binding class.
 */
public final class ImageAvatarTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A HelloImageView, kept separate from the plain ImageView field below.
     */
    @NonNull
    public final HelloImageView helloImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * The two TextView arguments share a type, so their order at the call site decides which one
     * becomes firstTextView.
     */
    public ImageAvatarTextBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView helloImageView, @NonNull ImageView imageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.helloImageView = helloImageView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
