/*
 * Inflates a layout and binds its title, content, negative and positive text views as final
 * fields, so callers reach them without repeated lookups. inflate builds the view tree, attaches
 * it to the parent only when asked, then looks up each required child in a fixed order. The first
 * child that is missing ends the lookup with an exception naming that ID. The inflated root
 * ConstraintLayout is passed twice, so rootView and contentRoot refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

public final class AlwaysBrightServiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView positiveText;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the same ConstraintLayout as rootView, because inflate passes the inflated root for
     * both arguments.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    public AlwaysBrightServiceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonContainer,
                                       @NonNull TextView contentText, @NonNull TextView negativeText,
                                       @NonNull TextView positiveText, @NonNull TextView titleText,
                                       @NonNull ConstraintLayout contentRoot) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.titleText = titleText;
        this.contentRoot = contentRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AlwaysBrightServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root and not the parent;
        // attaching is done by hand below, and the later cast to ConstraintLayout applies to the
        // layout root either way.
        View root = inflater.inflate(R.layout.eq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the ID being looked up, so when a lookup fails the exception below names
        // exactly that view. Each nested lookup runs only if the one before it found its view.
        int id = R.id.always_bright_service_button_container;
        LinearLayout buttonContainer = (LinearLayout)(androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.always_bright_service_button_container));
        if (buttonContainer != null) {
            id = R.id.always_bright_service_content;
            TextView contentText = (TextView)(androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.always_bright_service_content));
            if (contentText != null) {
                id = R.id.always_bright_service_negative;
                TextView negativeButton = (TextView)(androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.always_bright_service_negative));
                if (negativeButton != null) {
                    id = R.id.always_bright_service_positive;
                    TextView positiveButton = (TextView)(androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.always_bright_service_positive));
                    if (positiveButton != null) {
                        id = R.id.always_bright_service_title;
                        TextView titleText = (TextView)(androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.always_bright_service_title));
                        if (titleText != null) {
                            // Reached only when all five lookups succeed. The cast assumes the
                            // layout's root element is a ConstraintLayout; any other root type
                            // throws ClassCastException here.
                            return new AlwaysBrightServiceBinding((ConstraintLayout)(root),
                                    buttonContainer, contentText, negativeButton, positiveButton,
                                    titleText, (ConstraintLayout)(root));
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the error
        // message, e.g. the entry always_bright_service_title when the title lookup was the one
        // that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
