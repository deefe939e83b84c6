/*
 * Wraps a LinearLayout root for getRoot. The second LinearLayout passed to the constructor is
 * required but not stored, so it can't be reached through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearLayoutBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public LinearLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout unusedLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
