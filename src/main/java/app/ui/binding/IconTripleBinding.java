/*
 * Holds three image views and a container inside a ConstraintLayout root, and is built only
 * through its constructor since it declares no bind or inflate.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTripleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ConstraintLayout container;

    /**
     * buttonSayHello, icon and text are received but not stored; container is stored from its own
     * argument, independent of root.
     */
    public IconTripleBinding(@NonNull ConstraintLayout root, @NonNull ImageView topIcon,
            @NonNull ImageView middleIcon, @NonNull ImageView bottomIcon,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout buttonSayHello,
            @NonNull TextView icon, @NonNull TextView text) {
        this.root = root;
        this.topIcon = topIcon;
        this.middleIcon = middleIcon;
        this.bottomIcon = bottomIcon;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
