package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a nested RankTopThreeBinding together with two TextViews.
 */
public final class ProfileCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * access holds a binding object, not a View. Its views come from its own fields.
     */
    @NonNull
    public final RankTopThreeBinding access;

    @NonNull
    public final TextView apptype_top_bar;

    @NonNull
    public final TextView tvNoRealName;

    /**
     * apptype_top_bar and tvNoRealName are both TextViews, so their argument order matters.
     */
    public ProfileCardBinding2(@NonNull ConstraintLayout rootView, @NonNull RankTopThreeBinding access, @NonNull TextView apptype_top_bar, @NonNull TextView tvNoRealName) {
        this.rootView = rootView;
        this.access = access;
        this.apptype_top_bar = apptype_top_bar;
        this.tvNoRealName = tvNoRealName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
