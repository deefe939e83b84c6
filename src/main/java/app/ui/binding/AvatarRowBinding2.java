/*
 * Groups an avatar row's root with its avatar, icon and two text views, built directly by the
 * constructor from views the caller has already found; getRoot hands back the root so it can be
 * attached to a window or list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;

public final class AvatarRowBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final HelloAvatar bar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvHomeNo;

    /** The same views under the names the relation user view reads. */
    public final HelloAvatar avatarView;
    public final ImageView iconView;
    public final TextView topText;
    public final TextView bottomText;

    public AvatarRowBinding2(@NonNull View rootView, @NonNull HelloAvatar bar, @NonNull ImageView icon, @NonNull TextView tvNick, @NonNull TextView tvHomeNo) {
        this.rootView = rootView;
        this.bar = bar;
        this.icon = icon;
        this.tvNick = tvNick;
        this.tvHomeNo = tvHomeNo;
        // Each alias gets the very same reference as its primary field, so topText is tvNick and
        // bottomText is tvHomeNo, and a change made through one name shows through the other.
        this.avatarView = bar;
        this.iconView = icon;
        this.topText = tvNick;
        this.bottomText = tvHomeNo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
