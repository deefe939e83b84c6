/*
 * Holds a ConstraintLayout root with a HelloImageView, a HelloTextureView and a FrameLayout as
 * final fields, all assigned once from views the caller supplies. getRoot returns the outer
 * ConstraintLayout for attaching the tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.video.base.HelloTextureView;

/**
 * Root: ConstraintLayout
 * Children: first -> HelloImageView; second -> ConstraintLayout; third -> HelloTextureView; fourth -> FrameLayout
 */
public final class TextureFrameBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final HelloTextureView textureView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Arguments follow the child order in the class comment: the image view, then the nested
     * ConstraintLayout, then the texture view and the FrameLayout.
     */
    public TextureFrameBinding(@NonNull final ConstraintLayout root,
                               @NonNull final HelloImageView avatarImage,
                               @NonNull final ConstraintLayout textLayout,
                               @NonNull final HelloTextureView textureView,
                               @NonNull final FrameLayout frameLayout) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.textureView = textureView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
