/*
 * Holds two text views with no separate container. getRoot returns the first text view, so textOne
 * is the view callers attach or show as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    public TwoTextBinding(@NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.textOne = firstTextView;
        this.textTwo = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return textOne;
    }
}
