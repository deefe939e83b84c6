/*
 * Holds a RelativeLayout root, an image view and an inner RelativeLayout as final fields, and
 * returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloImageView;

public final class RelativeImageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final HelloImageView image;

    @NonNull
    public final RelativeLayout container;

    /**
     * The inner relativeLayout argument becomes container and imageView becomes image; both are
     * stored as given.
     */
    public RelativeImageBinding(@NonNull RelativeLayout rootLayout, @NonNull HelloImageView imageView,
            @NonNull RelativeLayout relativeLayout) {
        this.rootLayout = rootLayout;
        this.image = imageView;
        this.container = relativeLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
