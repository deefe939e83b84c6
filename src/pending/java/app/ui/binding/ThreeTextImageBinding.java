package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * A view binding class.
 */
public final class ThreeTextImageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The three TextView arguments share one type, so their order alone decides first, second and
     * third. The Barrier argument is accepted but not kept as a field.
     */
    public ThreeTextImageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull HelloImageView imageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Returns the constraint root given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
