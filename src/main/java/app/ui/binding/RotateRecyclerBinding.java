package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.CustomRotateView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a list, a rotate view, a container and an action text.
 */
public final class RotateRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CustomRotateView rotateView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView actionText;

    /**
     * titleText sits between container and actionText and is not stored. Both are TextViews, so a
     * wrong order here would silently bind the title as actionText.
     */
    public RotateRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
                                  @NonNull CustomRotateView rotateView,
                                  @NonNull FrameLayout container, @NonNull TextView titleText,
                                  @NonNull TextView actionText) {
        this.rootView = rootView;
        this.list = list;
        this.rotateView = rotateView;
        this.container = container;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
