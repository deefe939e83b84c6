package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Frame binding around one image; contentFrame is taken but not stored.
 */
public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final HelloImageView imageView;

    /**
     * contentFrame has the same type as rootView but is dropped, so only the root frame is
     * reachable.
     */
    public FrameImageBinding(
        @NonNull FrameLayout rootView,
        @NonNull HelloImageView imageView,
        @NonNull FrameLayout contentFrame
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
