/*
 * Holds typed references to the views of an avatar profile layout so callers reach them without
 * repeated lookups. The static bind takes an already inflated root and looks up each required
 * child by resource id in a fixed order. If all are found it builds the binding; otherwise it
 * throws, naming the first id it could not find. getRoot returns the same root that bind cast to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class AvatarProfileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Fields mirror the arguments one for one except layoutAvatar, which bind requires to exist
     * but the binding does not expose.
     */
    public AvatarProfileBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView iconView,
            @NonNull TextView nameText,
            @NonNull HelloAvatar avatar,
            @NonNull FrameLayout avatarFrame,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View topDivider,
            @NonNull ConstraintLayout layoutAvatar,
            @NonNull View bottomDivider) {
        this.root = root;
        this.iconView = iconView;
        this.nameText = nameText;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it still names that
        // view for the error below.
        int id;
        // Labeled block used as an early exit: each break skips the constructor call and lands on
        // the throw after the block, while full success returns from inside it.
        missingId: {
            id = R.id.icon_view;
            // A null result means no view below rootView has this id; because the method is
            // generic, a view of another class fails the implicit cast with ClassCastException
            // instead of reaching the null check.
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.avatar;
            HelloAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_frame;
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = R.id.layout_avatar;
            ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout; the lookups only check children, so
            // another root type throws ClassCastException here.
            return new AvatarProfileBinding((ConstraintLayout) rootView, iconView, nameText, avatar, avatarFrame, titleText, subtitleText, topDivider, layoutAvatar, bottomDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; e.g. with both name_text and
        // top_divider absent, the message names name_text because the block exits at that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
