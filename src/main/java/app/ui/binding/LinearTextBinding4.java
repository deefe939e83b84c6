/*
 * Wraps a LinearLayout root and a single text view exposed as tvTip. getRoot returns the
 * LinearLayout as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    public LinearTextBinding4(@NonNull LinearLayout rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.tvTip = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
