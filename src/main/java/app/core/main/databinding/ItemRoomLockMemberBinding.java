package app.core.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

/**
 * One row of the room lock's member list (layout wy): kick button, avatar, noble badge, identity tag and name.
 */
public final class ItemRoomLockMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnKickout;
    @NonNull
    public final HelloAvatar hiContactHeadicon;
    @NonNull
    public final HelloImageView ivIcon;
    @NonNull
    public final TextView tvIdentity;
    @NonNull
    public final TextView tvName;

    public ItemRoomLockMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKickout,
            @NonNull HelloAvatar hiContactHeadicon, @NonNull HelloImageView ivIcon, @NonNull TextView tvIdentity,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnKickout = btnKickout;
        this.hiContactHeadicon = hiContactHeadicon;
        this.ivIcon = ivIcon;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
