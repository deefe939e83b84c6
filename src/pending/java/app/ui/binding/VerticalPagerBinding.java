package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.ChatRoomVerticalViewPager;

/**
 * Holds a vertical view pager under a ConstraintLayout root.
 */
public final class VerticalPagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ChatRoomVerticalViewPager viewPager;

    /**
     * The container argument is required but not stored; only the root and pager are kept.
     */
    public VerticalPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ChatRoomVerticalViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
