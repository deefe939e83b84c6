/*
 * Binds a user card laid out in a constraint layout: an avatar, four images, three texts and an
 * image-text button. bind looks up the nine children one after another and stops at the first that
 * is absent, throwing a NullPointerException with its resource name. Otherwise it builds the
 * binding, with the root stored both as rootView and as root. getRoot returns the constraint
 * layout so the card can be attached or reused.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

/**
 * One bosom-friend card (layout lm): all nine child views passed in are stored.
 */
public final class UserInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;

    @NonNull
    public final HelloAvatar avatarView;

    @NonNull
    public final HelloImageView badgeImage;

    @NonNull
    public final HelloImageView frameImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageTextButton actionButton;

    @NonNull
    public final HelloImageView bannerImage;

    @NonNull
    public final TextView nameText;

    /**
     * The nine views are stored in the order given, each under the field with the same name as its
     * parameter. Callers must pass them in this order, since several of them share a type.
     */
    public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull HelloAvatar avatarView, @NonNull HelloImageView badgeImage, @NonNull HelloImageView frameImage, @NonNull TextView descText, @NonNull HelloImageView coverImage, @NonNull TextView levelText, @NonNull ImageTextButton actionButton, @NonNull HelloImageView bannerImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.root = rootView;
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.frameImage = frameImage;
        this.descText = descText;
        this.coverImage = coverImage;
        this.levelText = levelText;
        this.actionButton = actionButton;
        this.bannerImage = bannerImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step first stores the id it is about to search for, so leaving the block early
        // keeps the failing id. With coverImage absent, the first four are found and the message
        // names coverImage.
        missingId: {
            id = R.id.avatarView;
            HelloAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) break missingId;
            id = R.id.badgeImage;
            HelloImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) break missingId;
            id = R.id.frameImage;
            HelloImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) break missingId;
            id = R.id.descText;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) break missingId;
            id = R.id.coverImage;
            HelloImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) break missingId;
            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) break missingId;
            id = R.id.actionButton;
            // ImageTextButton is requested like any other child; a view of a different class under
            // actionButton would fail with ClassCastException rather than come back null.
            ImageTextButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.bannerImage;
            HelloImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) break missingId;
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            // The root cast requires a ConstraintLayout, so even with all children found this
            // still fails for a root of another type.
            return new UserInfoBinding((ConstraintLayout) rootView, avatarView, badgeImage, frameImage, descText, coverImage, levelText, actionButton, bannerImage, nameText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
