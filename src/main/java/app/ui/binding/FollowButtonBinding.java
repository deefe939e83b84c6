/*
 * Binds a layout on a ConstraintLayout root that shows an avatar, a name and a follow button. bind
 * requires four children (follow_btn_iv, owner_avatar, owner_name and follow_text) and throws
 * naming the first absent one. The constructor exposes the button, the avatar and the name under
 * new field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.livevideo.widget.FollowOwnerButton;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class FollowButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FollowOwnerButton followButton;
    @NonNull
    public final HelloImageView avatarImage;
    @NonNull
    public final TextView nameText;

    public FollowButtonBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FollowOwnerButton followBtnIv,
        @NonNull HelloImageView ownerAvatar,
        @NonNull TextView ownerName,
        @NonNull TextView followText
    ) {
        this.rootView = rootView;
        // follow_btn_iv becomes followButton, owner_avatar becomes avatarImage and owner_name
        // becomes nameText.
        this.followButton = followBtnIv;
        this.avatarImage = ownerAvatar;
        this.nameText = ownerName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each step assigns id and then checks for null, so the id reported on failure always matches
     * the view that was absent. follow_text must be present for binding to succeed.
     */
    @NonNull
    public static FollowButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.follow_btn_iv;
            FollowOwnerButton followBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (followBtnIv == null) {
                break missingId;
            }
            id = R.id.owner_avatar;
            HelloImageView ownerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ownerAvatar == null) {
                break missingId;
            }
            id = R.id.owner_name;
            TextView ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName == null) {
                break missingId;
            }
            id = R.id.follow_text;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }
            return new FollowButtonBinding((ConstraintLayout) rootView, followBtnIv, ownerAvatar, ownerName, followText);
        }
        // Reached only through a break. The name comes from id at that moment, so if only
        // owner_name is missing, the message ends with package:id/owner_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
