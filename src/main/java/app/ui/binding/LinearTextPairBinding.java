/*
 * Holds a LinearLayout root with a title text and a content text, all passed in by the caller
 * through the constructor and kept as final fields. getRoot returns the LinearLayout for
 * attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearTextPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    public LinearTextPairBinding(
        @NonNull LinearLayout root,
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

}
