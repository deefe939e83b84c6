/*
 * Groups a ConstraintLayout root with an icon, a photo image and a nested DualTextBinding. There
 * is no bind method, so every part is supplied by the caller through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DualTextBinding adSlot;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final HelloImageView photoImage;

    public ContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ImageView icon,
            @NonNull HelloImageView photoImage, @NonNull DualTextBinding adSlot) {
        this.root = rootView;
        // adSlot holds a whole binding rather than a view, so its own views are reached through
        // it.
        this.adSlot = adSlot;
        this.icon = icon;
        this.photoImage = photoImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
