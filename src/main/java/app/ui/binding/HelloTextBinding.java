/*
 * Inflates or binds a layout with a title, avatar, back text, subtext and name text, and exposes
 * each one as a final field. inflate creates the tree, attaches it only when asked, and hands it
 * to bind. bind checks the five children in order and throws on the first one missing, naming its
 * ID. Only bind constructs the object, so a caller that already has the inflated view can call
 * bind directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HelloTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final HelloImageView avatar;

    @NonNull
    public final TextView backText;

    @NonNull
    public final TextView subtext;

    @NonNull
    public final TextView nameText;

    /**
     * nameText comes last, after backText and subtext, so a caller must not place it by its field order.
     */
    public HelloTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                             @NonNull HelloImageView avatar, @NonNull TextView backText,
                             @NonNull TextView subtext, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatar = avatar;
        this.backText = backText;
        this.subtext = subtext;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HelloTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself, which bind then casts
        // to ConstraintLayout. When attachToParent is true the root is added afterwards, and bind
        // still searches below the new view, not below the parent.
        View root = inflater.inflate(R.layout.hello_text_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelloTextBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. The labelled block lets every failed check jump
        // to the shared throw with that ID.
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.avatar;
            HelloImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.back_text;
            TextView backText = ViewBindings.findChildViewById(rootView, id);
            if (backText == null) {
                break missingId;
            }
            id = R.id.subtext;
            TextView subtext = ViewBindings.findChildViewById(rootView, id);
            if (subtext == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout; passing
            // another root type that happens to have these five children throws ClassCastException
            // here.
            return new HelloTextBinding((ConstraintLayout) rootView, titleText, avatar, backText, subtext, nameText);
        }
        // For example, if back_text is absent, title_text and avatar have been found, id still
        // equals R.id.back_text, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
