/*
 * Pairs a LinearLayout root with one text view exposed as tvTime. The constructor stores the
 * textView argument in that field, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class HeaderTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTime;

    public HeaderTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.tvTime = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
