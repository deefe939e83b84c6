/*
 * Binds a FrameLayout-rooted layout that contains an image view and an inner frame. inflate builds
 * it from frame_image_binding and passes the root to bind. bind requires both children and hands
 * them to the constructor, which exposes the image as bridgeThemeBg.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final HelloImageView bridgeThemeBg;

    public FrameImageBinding(
        @NonNull FrameLayout rootView,
        @NonNull HelloImageView imageView,
        @NonNull FrameLayout contentFrame
    ) {
        this.rootView = rootView;
        this.bridgeThemeBg = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so a non-null parent only supplies layout params. The add happens
        // next when requested, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.frame_image_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            HelloImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // content_frame is searched among the root's descendants, so it must be a child frame,
            // not the root FrameLayout itself.
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new FrameImageBinding((FrameLayout) rootView, imageView, contentFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
