/*
 * Holds a RelativeLayout root and eight children as final fields: three text views, a
 * HelloImageView, two LinearLayouts and two ImageViews. The constructor receives them from the
 * caller in a set order, and getRoot returns the RelativeLayout. No lookup or inflation happens
 * here, so the views must already exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Root: RelativeLayout
 * Children: first -> TextView; second -> TextView; third -> HelloImageView; fourth -> LinearLayout; fifth -> ImageView; sixth -> ImageView; seventh -> LinearLayout; eighth -> TextView
 */
public final class RelativeTwoTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final HelloImageView avatarImage;

    /**
     * The first of the two LinearLayouts, the fourth child in the listed order, placed before the
     * two image views.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * The second LinearLayout, which follows the two image views and precedes thirdText.
     */
    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments follow the child order in the class comment exactly; swapping two views of the
     * same type compiles but binds the wrong view to the field.
     */
    public RelativeTwoTextBinding(@NonNull final RelativeLayout root,
                                  @NonNull final TextView firstText,
                                  @NonNull final TextView secondText,
                                  @NonNull final HelloImageView avatarImage,
                                  @NonNull final LinearLayout firstLayout,
                                  @NonNull final ImageView firstImage,
                                  @NonNull final ImageView secondImage,
                                  @NonNull final LinearLayout secondLayout,
                                  @NonNull final TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.avatarImage = avatarImage;
        this.firstLayout = firstLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
