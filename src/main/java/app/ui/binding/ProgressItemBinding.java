package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * All five child views passed in are stored. The TextView fields textView and tvNoRealName match
 * the constructor's parameters by position.
 */
public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View view;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvNoRealName;

    /**
     * view is typed as a plain View, so callers get no subtype-specific methods from it.
     */
    public ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView tvNoRealName) {
        this.rootView = rootView;
        this.textView = textView;
        this.progressBar = progressBar;
        this.view = view;
        this.imageView = imageView;
        this.tvNoRealName = tvNoRealName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
