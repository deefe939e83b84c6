/*
 * Builds the binding for a screen layout with a top bar of back, sort and more controls. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout, optionally
 * adds it to the parent and calls bind. bind looks up six children in order and constructs the
 * binding, or throws an exception naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ImageGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View topBack;

    @NonNull
    public final View topSort;

    @NonNull
    public final ImageView topMoreImage;

    @NonNull
    public final View topMore;

    public ImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull View leftHorizontalLine, @NonNull View rightHorizontalLine, @NonNull ImageView rommGeneralRoomStateImageView, @NonNull View contentLayout, @NonNull ImageView tvTitleResult) {
        this.rootView = rootView;
        // Fields are filled from parameters whose names differ from the ids they came from:
        // topBack is the top_back view, topSort is top_sort, topMoreImage is top_more_image and
        // topMore is top_more.
        this.topBack = leftHorizontalLine;
        this.topSort = rightHorizontalLine;
        this.topMoreImage = rommGeneralRoomStateImageView;
        this.topMore = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the three-argument form never calls
        // addView, so this overload works without any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because with true the inflater would return
        // the parent. Leaving the attaching to addView below means bind always receives the new
        // root itself.
        View root = inflater.inflate(R.layout.highlight_moment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup must succeed before the next one runs. If frame_layout is absent, id still
        // equals R.id.frame_layout when the block is left, and the message reports that name.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.top_back;
            View leftHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (leftHorizontalLine == null) {
                break missingId;
            }
            id = R.id.top_sort;
            View rightHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (rightHorizontalLine == null) {
                break missingId;
            }
            id = R.id.top_more_image;
            ImageView rommGeneralRoomStateImageView = ViewBindings.findChildViewById(rootView, id);
            if (rommGeneralRoomStateImageView == null) {
                break missingId;
            }
            id = R.id.top_more;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.tv_title_result;
            ImageView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleResult == null) {
                break missingId;
            }
            return new ImageGridBinding((ConstraintLayout) rootView, frameLayout, leftHorizontalLine, rightHorizontalLine, rommGeneralRoomStateImageView, contentLayout, tvTitleResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
