package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.yy.huanju.image.HelloAvatar;

/**
 * Holds an avatar row with left and right icons and a title under a LinearLayout.
 */
public final class AvatarRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    /**
     * linearLayoutCompat and subTitle are not stored. subTitle comes just before titleText, so
     * swapping those two TextView arguments would go unnoticed by the compiler.
     */
    public AvatarRowBinding(@NonNull LinearLayout root, @NonNull HelloAvatar avatar,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView subTitle,
            @NonNull TextView titleText) {
        this.root = root;
        this.avatar = avatar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
