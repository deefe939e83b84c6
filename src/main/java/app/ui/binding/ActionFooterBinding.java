/*
 * Binds a footer layout whose root is a RelativeLayout to typed view fields. inflate creates the
 * layout without attaching it, adds it to the parent only on request, and then hands it to bind.
 * bind looks up six child views by id in a fixed order and throws as soon as one is not found,
 * naming that id's resource. The constructor keeps the root and four of the found views; the image
 * view and the last text view are only checked for presence.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ActionFooterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments are matched by position: title becomes titleText, button becomes actionButton, and
     * subtitle becomes footerText. icon and text are accepted but no field receives them.
     */
    public ActionFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView title,
            @NonNull LinearLayout container,
            @NonNull Button button,
            @NonNull ImageView icon,
            @NonNull TextView subtitle,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.titleText = title;
        this.container = container;
        this.actionButton = button;
        this.footerText = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false means the inflater uses parent only for layout params, and attaching is done by
        // hand below; when attachToParent is true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.action_footer_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id just tried. The message after
        // the block therefore names the first missing view, and no later lookups run.
        missingId: {
            id = R.id.title_text;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.action_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActionFooterBinding((RelativeLayout) rootView, title, container, button, icon, subtitle, text);
        }
        // getResourceName turns the int id into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
