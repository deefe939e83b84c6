/*
 * Holds a LinearLayout root and one text view, exposed as topRule, with getRoot returning the
 * root; the constructor stores both as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearTextBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView topRule;

    public LinearTextBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.topRule = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
