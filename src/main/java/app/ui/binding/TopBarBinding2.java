/*
 * Holds a top bar under a ConstraintLayout root, both passed in ready-made; getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.viewbinding.ViewBinding;

public final class TopBarBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DefaultRightTopBar topBar;

    /**
     * The contentLayout argument is not stored, so only the root and topBar are reachable as
     * fields.
     */
    public TopBarBinding2(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLayout,
            @NonNull DefaultRightTopBar topBar) {
        this.rootView = rootView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
