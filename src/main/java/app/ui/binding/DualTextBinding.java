/*
 * Binding holder whose root is itself a TextView, with a second TextView for subtitle text. The
 * constructor stores both, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView subtitleText;

    public DualTextBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.subtitleText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
