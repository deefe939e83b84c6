/*
 * Wraps a single View as a view binding with no child views; root and rootView both hold that
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public final class EmptyViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;
    public final View root;

    public EmptyViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
