/*
 * Binds a ConstraintLayout-rooted layout into typed fields: two icons, a Group, an avatar, a name
 * text and a description text. bind looks up each required id in a fixed order and passes the
 * views it finds to the constructor. If a view is missing, binding stops with a
 * NullPointerException that names that view's id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.yy.huanju.image.HelloAvatar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class AvatarInfoBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final Group infoGroup;

    @NonNull
    public final HelloAvatar avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    public AvatarInfoBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull Group infoGroup,
            @NonNull HelloAvatar avatarImage,
            @NonNull TextView nameText,
            @NonNull TextView descText,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.infoGroup = infoGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView should be the inflated layout root. findChildViewById searches only its descendants
     * and returns null when none has the id. Each result is cast when it is assigned, so a view of
     * the wrong class throws ClassCastException rather than yielding null.
     */
    @NonNull
    public static AvatarInfoBinding2 bind(@NonNull View rootView) {
        int id;
        // The labelled block is a shared exit for failures. Each lookup first stores its id in id,
        // and break skips the return, so the throw below sees the id that failed. For example, if
        // left_icon and right_icon exist but info_group does not, id equals R.id.info_group when
        // the break runs.
        missingId: {
            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.info_group;
            Group infoGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoGroup == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloAvatar avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The root is cast only after every lookup succeeds, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new AvatarInfoBinding2((ConstraintLayout) rootView, leftIcon, rightIcon, infoGroup, avatarImage, nameText, descText, textView);
        }
        // getResourceName turns the id into its package:id/name form. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
