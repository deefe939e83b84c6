/*
 * Holds a ConstraintLayout root and eight children as final fields: an ImageView, a Button, two
 * TextViews, a DefaultRightTopBar, a RecyclerView, a divider view and a SmartRefreshLayout. All
 * are assigned once by the constructor from views the caller has already found. getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

/**
 * Root: ConstraintLayout
 * Children: first -> ImageView; second -> Button; third -> TextView; fourth -> DefaultRightTopBar; fifth -> RecyclerView; sixth -> View; seventh -> SmartRefreshLayout; eighth -> TextView
 */
public final class TopBarListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    @NonNull
    public final DefaultRightTopBar topBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The second text view, the eighth child in the listed order and the last argument to the
     * constructor.
     */
    @NonNull
    public final TextView secondText;

    /**
     * Parameter order follows the child list in the class comment; the two TextView arguments are
     * third and ninth counting root.
     */
    public TopBarListBinding(@NonNull final ConstraintLayout root,
                             @NonNull final ImageView imageView,
                             @NonNull final Button button,
                             @NonNull final TextView textView,
                             @NonNull final DefaultRightTopBar topBar,
                             @NonNull final RecyclerView recyclerView,
                             @NonNull final View divider,
                             @NonNull final SmartRefreshLayout refreshLayout,
                             @NonNull final TextView secondText) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
        this.topBar = topBar;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
