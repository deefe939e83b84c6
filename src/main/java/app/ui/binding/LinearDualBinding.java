/*
 * View-binding holder for a LinearLayout root with a nested LinearLayout and a message TextView.
 * The constructor stores the three views as given, and getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearDualBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView messageText;

    public LinearDualBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.bottomLayout = linearLayout2;
        this.messageText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
