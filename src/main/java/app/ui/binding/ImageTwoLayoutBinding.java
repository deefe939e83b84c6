package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root: ConstraintLayout
 * Children: first -> ImageView; second -> LinearLayout; third -> LinearLayout
 */
public final class ImageTwoLayoutBinding implements ViewBinding {

    /**
     * Root view of the layout. getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * The two LinearLayout arguments share a type, so the compiler cannot catch them being
     * swapped. Keep their order matching the header's second and third child.
     */
    public ImageTwoLayoutBinding(@NonNull final ConstraintLayout root,
                                 @NonNull final ImageView imageView,
                                 @NonNull final LinearLayout firstLayout,
                                 @NonNull final LinearLayout secondLayout) {
        this.root = root;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
