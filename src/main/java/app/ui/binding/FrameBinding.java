/*
 * Wraps a FrameLayout root so it can be used wherever a ViewBinding is expected; getRoot returns
 * that frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Only the root is stored; the imageLayout argument is not kept.
     */
    public FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
