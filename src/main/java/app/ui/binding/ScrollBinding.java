/*
 * Groups a plain View, a LinearLayout, a ConstraintLayout, two text views and an AutoFitScrollView
 * as final fields, all set once by the constructor. There is no separate root field in this class:
 * the plain View stored in divider serves as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.AutoFitScrollView;

/**
 * Root: View
 * Children: linearLayout -> LinearLayout; layout -> ConstraintLayout; firstText -> TextView; secondText -> TextView; scrollView -> AutoFitScrollView
 */
public final class ScrollBinding implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AutoFitScrollView scrollView;

    /**
     * The first argument becomes both the divider field and the view getRoot returns.
     */
    public ScrollBinding(@NonNull final View divider,
                         @NonNull final LinearLayout linearLayout,
                         @NonNull final ConstraintLayout layout,
                         @NonNull final TextView firstText,
                         @NonNull final TextView secondText,
                         @NonNull final AutoFitScrollView scrollView) {
        this.divider = divider;
        this.linearLayout = linearLayout;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.scrollView = scrollView;
    }

    /**
     * Returns divider, so code that attaches or measures this binding's root works with that View
     * and not with scrollView or layout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return divider;
    }

}
