package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.topbar.MultiTopBar;

/**
 * Root: ConstraintLayout
 * Children: first -> RecyclerView; second -> TextView; third -> MultiTopBar
 */
public final class MultiTopBarListBinding implements ViewBinding {

    /**
     * Root view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MultiTopBar topBar;

    /**
     * Order is list, text, top bar, matching the header's first to third child. Each has a
     * distinct type, so a misorder fails to compile.
     */
    public MultiTopBarListBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final RecyclerView recyclerView,
                                  @NonNull final TextView textView,
                                  @NonNull final MultiTopBar topBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.topBar = topBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
