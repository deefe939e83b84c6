/*
 * Wraps a root view of any View type with no child references, so a layout can be handled through
 * the ViewBinding interface; getRoot returns the stored view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A view binding class.
 */
public final class EmptyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    public EmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
