/*
 * Links a ConstraintLayout root to an image view, a text view, a FrameLayout container, a nested
 * TopBarAnonymousBinding and a DefaultRightTopBar, all stored once by the constructor. The nested
 * binding is held as an object rather than as a view, so its own members are reached through
 * child. getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

/**
 * Root: ConstraintLayout
 * Children: first -> HelloImageView; second -> TextView; third -> FrameLayout; fourth -> TopBarAnonymousBinding; fifth -> DefaultRightTopBar
 */
public final class FrameTopBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView textView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Holds a second binding object, not a view; code needing the fourth child listed in the class
     * comment goes through this field.
     */
    @NonNull
    public final TopBarAnonymousBinding child;

    @NonNull
    public final DefaultRightTopBar topBar;

    /**
     * Arguments match the child order in the class comment, with the root first and the nested
     * binding in fifth position.
     */
    public FrameTopBarBinding(@NonNull final ConstraintLayout root,
                              @NonNull final HelloImageView avatarImage,
                              @NonNull final TextView textView,
                              @NonNull final FrameLayout frameLayout,
                              @NonNull final TopBarAnonymousBinding child,
                              @NonNull final DefaultRightTopBar topBar) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.child = child;
        this.topBar = topBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
