/*
 * View-binding holder for a ConstraintLayout root with two FrameLayout containers. It only stores
 * the views passed to its constructor and returns the root from getRoot; it inflates and looks up
 * nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerFrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final FrameLayout secondContainer;

    public ContainerFrameBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.firstContainer = frameLayout;
        this.secondContainer = frameLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
