/*
 * Binds a ConstraintLayout-rooted layout containing two image views, a seek bar and a text view.
 * inflate builds the tree from R.layout.seek_bar_binding and calls bind. bind requires all four
 * children by ID, in order, before calling the constructor, which exposes the root and the seek
 * bar as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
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
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from ID seek_bar.
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * All four child views must be passed, in the order in which bind looks them up.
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

    @NonNull
    public static SeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params for the root; attaching happens below only
        // when requested.
        View root = inflater.inflate(R.layout.seek_bar_binding, parent, false);
        // parent must be non-null when attachToParent is true; either way, the returned binding's
        // root is the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeekBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: the image views and the text view are required as strictly as the
            // seek bar, so the layout cannot be bound without them.
            id = R.id.first_image_view;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }
            id = R.id.second_image_view;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; the root must be a ConstraintLayout.
            return new SeekBarBinding((ConstraintLayout) rootView, firstImageView, secondImageView, seekBar, textView);
        }
        // If first_image_view and second_image_view exist but seek_bar does not, id is
        // R.id.seek_bar and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
