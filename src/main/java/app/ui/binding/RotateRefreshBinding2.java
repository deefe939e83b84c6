/*
 * Holds a ConstraintLayout root and its children as final fields: CustomRotateViews, a
 * RecyclerView, a SmartRefreshLayout, a Button, an ImageView, a TextView and a nested
 * ConstraintLayout. All are set once by the constructor from views the caller has already located.
 * getRoot returns the outer ConstraintLayout.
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

import com.yy.huanju.widget.CustomRotateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Root: ConstraintLayout
 * Children: first -> CustomRotateView; second -> RecyclerView; third -> SmartRefreshLayout; fourth -> Button; fifth -> ImageView; sixth -> CustomRotateView; seventh -> TextView; eighth -> ConstraintLayout
 */
public final class RotateRefreshBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The first CustomRotateView in the child order; the other rotate view sits sixth in that
     * order.
     */
    @NonNull
    public final CustomRotateView rotateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * A nested ConstraintLayout, the eighth child, distinct from root.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Arguments follow the child order in the class comment, root first. The two CustomRotateView
     * parameters share a type, so passing them in the wrong order still compiles.
     */
    public RotateRefreshBinding2(@NonNull final ConstraintLayout root,
                                 @NonNull final CustomRotateView rotateView,
                                 @NonNull final RecyclerView recyclerView,
                                 @NonNull final SmartRefreshLayout refreshLayout,
                                 @NonNull final Button button,
                                 @NonNull final ImageView imageView,
                                 @NonNull final CustomRotateView unuseRotateView,
                                 @NonNull final TextView textView,
                                 @NonNull final ConstraintLayout layout) {
        this.root = root;
        this.rotateView = rotateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
        this.layout = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
