/*
 * Binds a FrameLayout-rooted layout with four required children: a follow effect view, a follow
 * text, a follow-done icon and a second view. bind looks them up by ID in that order and stops at
 * the first one missing. When all four are found, the constructor maps each one to a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class.
 */
public final class FrameTextImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Filled from ID follow_effect; it is typed as a plain View, so callers must cast it to use
     * anything more specific.
     */
    @NonNull
    public final View followEffect;

    /**
     * Filled from ID follow.
     */
    @NonNull
    public final TextView follow;

    /**
     * Filled from ID follow_done_icon.
     */
    @NonNull
    public final ImageView followDoneIcon;

    /**
     * Filled from ID second_view.
     */
    @NonNull
    public final View secondView;

    /**
     * Parameters are positional: firstView becomes followEffect, textView becomes follow and
     * imageView becomes followDoneIcon.
     */
    public FrameTextImageBinding(@NonNull FrameLayout rootView, @NonNull View firstView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull View secondView) {
        this.rootView = rootView;
        this.followEffect = firstView;
        this.follow = textView;
        this.followDoneIcon = imageView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameTextImageBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw below can name whichever of the four lookups
        // failed first.
        int id;
        missingId: {
            id = R.id.follow_effect;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.follow;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.follow_done_icon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.second_view;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }
            // Reached only when all four views exist; the root must be a FrameLayout or the cast
            // throws.
            return new FrameTextImageBinding((FrameLayout) rootView, firstView, textView, imageView, secondView);
        }
        // For example, if follow_effect and follow are present but follow_done_icon is not, id is
        // R.id.follow_done_icon and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
