package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a RelativeLayout footer with a title, a container and a button.
 */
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
        // The icon and the last text argument are not stored. footerText comes from the sixth
        // argument.
        this.actionButton = button;
        this.footerText = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
