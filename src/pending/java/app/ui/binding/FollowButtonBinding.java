package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.livevideo.widget.FollowOwnerButton;

/**
 * Binding for an owner header with a follow button, avatar and name.
 */
public final class FollowButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FollowOwnerButton followBtnIv;
    @NonNull
    public final HelloImageView ownerAvatar;
    @NonNull
    public final TextView ownerName;

    /**
     * followText is taken but not stored; the button view itself is exposed as followBtnIv.
     */
    public FollowButtonBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FollowOwnerButton followBtnIv,
        @NonNull HelloImageView ownerAvatar,
        @NonNull TextView ownerName,
        @NonNull TextView followText
    ) {
        this.rootView = rootView;
        this.followBtnIv = followBtnIv;
        this.ownerAvatar = ownerAvatar;
        this.ownerName = ownerName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
