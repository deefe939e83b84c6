/*
 * Wraps a LinearLayout root; the text view passed to the constructor is not kept, so getRoot is
 * the only view it exposes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearRootBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinearRootBinding(@NonNull LinearLayout root,
            @NonNull TextView text) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
