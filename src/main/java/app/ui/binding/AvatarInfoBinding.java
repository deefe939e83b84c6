/*
 * Holds typed references to the child views of a ConstraintLayout-rooted layout, so callers use
 * fields instead of repeated lookups. The static bind method is the usual way to build one: it
 * looks up ten child ids under a given root, stops at the first one that is absent, and passes the
 * views it found to the constructor, which stores them in public final fields. getRoot returns
 * that same root to meet the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class AvatarInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Group group;
    @NonNull
    public final HelloAvatar avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView timeText;

    public AvatarInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView badgeImage,
        @NonNull ImageView frameImage,
        @NonNull ImageView iconImage,
        @NonNull Group group,
        @NonNull HelloAvatar avatar,
        @NonNull TextView nameText,
        @NonNull TextView levelText,
        @NonNull TextView timeText,
        @NonNull TextView extraText
    ) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.frameImage = frameImage;
        this.iconImage = iconImage;
        this.group = group;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in a fixed order inside the labeled block missingId. id always
     * holds the id being tried, so after a break it names the first view that was absent.
     * findChildViewById searches the root's children and their descendants, not the root itself.
     * Its result is cast to the declared type, so a view of another class causes a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static AvatarInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.frame_image;
            ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.avatar;
            HelloAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.extra_text;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed. The cast requires the root passed in to
            // be a ConstraintLayout; any other class throws ClassCastException here.
            return new AvatarInfoBinding((ConstraintLayout) rootView, contentLayout, badgeImage, frameImage, iconImage, group, avatar, nameText, levelText, timeText, extraText);
        }
        // Runs only after a break. getResourceName turns the int id into its full resource name in
        // the form package:id/entry. For example, an absent badge_image gives a message ending in
        // :id/badge_image rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
