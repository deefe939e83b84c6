/*
 * Binds a RelativeLayout root with a name text, a HelloAvatar, an icon, an inner RelativeLayout, a
 * background HelloImageView and a title text. inflate builds relative_avatar_binding unattached,
 * adds it to the parent on request and passes it to bind. bind finds six ids in order and throws,
 * naming the first missing one. Otherwise it builds the binding, which keeps the root and four
 * views as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

public final class RelativeAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final HelloImageView bgImage;

    public RelativeAvatarBinding(
        @NonNull RelativeLayout root,
        @NonNull TextView nameText,
        @NonNull HelloAvatar avatar,
        @NonNull ImageView iconView,
        @NonNull RelativeLayout infoLayout,
        @NonNull HelloImageView bgImage,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.nameText = nameText;
        this.avatar = avatar;
        this.iconView = iconView;
        this.bgImage = bgImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation still uses parent, when given, to create the root's LayoutParams.
        // The add below then needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.relative_avatar_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a missing view throws with the root already in the parent.
        return bind(root);
    }

    @NonNull
    public static RelativeAvatarBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read only after a break.
        int id;
        missingId: {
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
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            // info_layout has to be a RelativeLayout; any other type under this id throws
            // ClassCastException at this assignment.
            id = R.id.info_layout;
            RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.bg_image;
            HelloImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root must be a RelativeLayout for this cast. nameText and titleText share a
            // type, so their order here decides which view lands in the nameText field.
            return new RelativeAvatarBinding((RelativeLayout) rootView, nameText, avatar, iconView, infoLayout, bgImage, titleText);
        }
        // For example, with bg_image absent, four lookups succeed and the message ends in
        // id/bg_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
