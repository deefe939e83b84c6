package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.solritix.view.ReserveEndText;
import com.yy.huanju.image.HelloImageView;

/**
 * Root: ConstraintLayout
 * Children: first -> ImageView; second -> LinearLayout; third -> HelloImageView; fourth -> TextView; fifth -> TextView; sixth -> ReserveEndText; seventh -> ImageView; eighth -> TextView; ninth -> HelloImageView; tenth -> ImageView; eleventh -> RecyclerView; twelfth -> ConstraintLayout
 */
public final class ReserveListBinding implements ViewBinding {

    /**
     * Root ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final HelloImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ReserveEndText endText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final HelloImageView secondImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Thirteen arguments, root plus twelve children in header order. The ImageViews in seventh and
     * tenth place are not kept. Several arguments share a type: three ImageView, two
     * HelloImageView, three TextView. So order alone decides which view each field refers to.
     */
    public ReserveListBinding(@NonNull final ConstraintLayout root,
                              @NonNull final ImageView imageView,
                              @NonNull final LinearLayout linearLayout,
                              @NonNull final HelloImageView firstImage,
                              @NonNull final TextView firstText,
                              @NonNull final TextView secondText,
                              @NonNull final ReserveEndText endText,
                              @NonNull final ImageView unuseImageView,
                              @NonNull final TextView thirdText,
                              @NonNull final HelloImageView secondImage,
                              @NonNull final ImageView unuseImageView2,
                              @NonNull final RecyclerView recyclerView,
                              @NonNull final ConstraintLayout layout) {
        // Each field is stored once and never reassigned.
        this.root = root;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.endText = endText;
        this.thirdText = thirdText;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.layout = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
