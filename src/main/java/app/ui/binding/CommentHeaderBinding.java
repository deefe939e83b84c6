/*
 * Binds a header whose root is a FrameLayout holding a ConstraintLayout content area with title
 * and subtitle texts. bind looks up content_layout, title_text and subtitle_text in that order. It
 * builds the binding only when all three are found, and otherwise throws a NullPointerException
 * carrying the missing id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class CommentHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public CommentHeaderBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the id just tried, so the
        // throw reports that view. For example, a missing subtitle_text is reported by name after
        // the first two lookups have passed.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so calling bind on a root of any other class throws
            // ClassCastException.
            return new CommentHeaderBinding((FrameLayout) rootView, contentLayout, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
