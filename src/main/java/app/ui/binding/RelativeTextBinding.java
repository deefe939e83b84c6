package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a RelativeLayout with title and subtitle text views, all set once in the constructor.
 */
public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public RelativeTextBinding(@NonNull RelativeLayout root,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
