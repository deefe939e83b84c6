package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * Holds an icon image and a name label under one layout root.
 */
public final class ImageTextBinding7 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView iconImage;

    @NonNull
    public final TextView nameText;

    /**
     * Views are stored as passed; nothing is looked up here.
     */
    public ImageTextBinding7(@NonNull ConstraintLayout rootView,
            @NonNull HelloImageView iconImage, @NonNull TextView nameText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
