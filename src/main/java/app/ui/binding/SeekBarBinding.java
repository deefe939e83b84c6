package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding class.
 */
public final class SeekBarBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Five views come in but only the root and seekBar are kept. The two images and the text view
     * are accepted but stored nowhere.
     */
    public SeekBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
            @NonNull ImageView secondImageView, @NonNull SeekBar seekBar, @NonNull TextView textView) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
