/*
 * Wraps a row layout with a LinearLayout root, exposing an avatar, two icons and an id text; it
 * has no bind or inflate, so whoever constructs it must pass views already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.yy.huanju.image.HelloAvatar;

public final class AvatarRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HelloAvatar ivInAvatar;

    @NonNull
    public final ImageView ivTestResultLevel;

    @NonNull
    public final ImageView ivTestResultScore;

    @NonNull
    public final TextView tvId;
    /**
     * Set from the same argument as root, so both fields always point at one view.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * titleText is stored as tvId; linearLayoutCompat and subTitle are taken but given no field.
     */
    public AvatarRowBinding(@NonNull LinearLayout root, @NonNull HelloAvatar avatar,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView subTitle,
            @NonNull TextView titleText) {
        this.root = root;
        this.ivInAvatar = avatar;
        this.ivTestResultLevel = leftIcon;
        this.ivTestResultScore = rightIcon;
        this.tvId = titleText;
        this.rootView = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
