package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

/**
 * The root is a relative layout here, not a constraint layout.
 */
public final class RelativeAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final HelloImageView bgImage;

    /**
     * The info layout and the title text are accepted but not stored.
     */
    public RelativeAvatarBinding(
        @NonNull RelativeLayout root,
        @NonNull TextView nameText,
        @NonNull HelloAvatar avatar,
        @NonNull ImageView iconView,
        @NonNull RelativeLayout infoLayout,
        @NonNull HelloImageView bgImage,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.nameText = nameText;
        this.avatar = avatar;
        this.iconView = iconView;
        this.bgImage = bgImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the relative layout root.
        return root;
    }

}
