package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps two line views, a state image and a content view. The FrameLayout and tvTitleResult
 * arguments are not stored.
 */
public final class ImageGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View leftHorizontalLine;

    @NonNull
    public final View rightHorizontalLine;

    @NonNull
    public final ImageView rommGeneralRoomStateImageView;

    @NonNull
    public final View contentLayout;

    /**
     * leftHorizontalLine, rightHorizontalLine and contentLayout are all plain Views, so their
     * argument order must be right.
     */
    public ImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull View leftHorizontalLine, @NonNull View rightHorizontalLine, @NonNull ImageView rommGeneralRoomStateImageView, @NonNull View contentLayout, @NonNull ImageView tvTitleResult) {
        this.rootView = rootView;
        this.leftHorizontalLine = leftHorizontalLine;
        this.rightHorizontalLine = rightHorizontalLine;
        this.rommGeneralRoomStateImageView = rommGeneralRoomStateImageView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
