/*
 * Binds a ConstraintLayout with a title text and a content text. inflate builds text_pair_binding,
 * adds it to the parent when asked and passes the root to bind. bind finds title_text and then
 * content_text, and either builds the binding or throws, naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    public TextPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView titleText,
        @NonNull TextView contentText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.text_pair_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            // Both views are TextView, so the order here decides which one lands in titleText; the
            // root must be a ConstraintLayout.
            return new TextPairBinding((ConstraintLayout) rootView, titleText, contentText);
        }
        // For example, with content_text absent, title_text is found and the message ends in
        // id/content_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
