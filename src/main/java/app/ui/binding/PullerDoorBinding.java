/*
 * Binds a lock-screen room card whose root view is itself a PullerDoorView, so getRoot returns
 * doorView rather than a plain layout. inflate builds the tree from its layout resource and hands
 * it to bind. bind looks up fifteen children in a fixed order and either builds the binding or
 * throws, naming the first absent id. The constructor maps the lookup results onto fields named
 * after the room content and leaves three of them without a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.chatroom.lockscreen.PullerDoorView;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class PullerDoorBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root of the layout, cast from the inflated view in bind, and the object getRoot returns.
     */
    @NonNull
    public final PullerDoorView doorView;

    @NonNull
    public final HelloImageView roomOwnerAvatar;

    @NonNull
    public final ConstraintLayout lockScreenItem;

    /**
     * A second PullerDoorView found by id below the root, a different object from doorView.
     */
    @NonNull
    public final PullerDoorView secondDoorView;

    @NonNull
    public final TextView roomOwnerName;

    @NonNull
    public final TextView roomTitle;

    @NonNull
    public final ImageView roomMicStatus;

    @NonNull
    public final HelloImageView inRoomIcon;

    @NonNull
    public final TextView roomHeat;

    @NonNull
    public final ImageView roomSoundStatus;

    /**
     * Set from the view at tv_date, which the constructor receives as countText.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * Set from tv_time, received as tipText; the view at text, which bind looks up between tv_date
     * and tv_time, has no field.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Set from on_mic_status, received as descText.
     */
    @NonNull
    public final TextView onMicStatus;

    /**
     * Parameter names differ from the fields: avatarView becomes roomOwnerAvatar, idText
     * roomTitle, badgeView roomMicStatus, coverView inRoomIcon, levelText roomHeat and iconView
     * roomSoundStatus; leadingImage, text and trailingImage are received without being stored.
     */
    public PullerDoorBinding(@NonNull PullerDoorView doorView, @NonNull ImageView leadingImage,
            @NonNull HelloImageView avatarView, @NonNull ConstraintLayout contentLayout,
            @NonNull PullerDoorView secondDoorView, @NonNull TextView nameText,
            @NonNull TextView idText, @NonNull ImageView badgeView,
            @NonNull HelloImageView coverView, @NonNull TextView levelText,
            @NonNull ImageView iconView, @NonNull TextView countText,
            @NonNull TextView text, @NonNull TextView tipText,
            @NonNull TextView descText, @NonNull ImageView trailingImage) {
        this.doorView = doorView;
        this.roomOwnerAvatar = avatarView;
        this.lockScreenItem = contentLayout;
        this.secondDoorView = secondDoorView;
        this.roomOwnerName = nameText;
        this.roomTitle = idText;
        this.roomMicStatus = badgeView;
        this.inRoomIcon = coverView;
        this.roomHeat = levelText;
        this.roomSoundStatus = iconView;
        this.tvDate = countText;
        this.tvTime = tipText;
        this.onMicStatus = descText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Same object as doorView, the root cast in bind.
        return doorView;
    }

    @NonNull
    public static PullerDoorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullerDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back; attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.lock_screen_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullerDoorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so a failure names that view.
        int id;
        // Each break skips the constructor and reaches the throw after the block.
        missingId: {
            id = R.id.leading_image;
            ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                break missingId;
            }
            id = R.id.room_owner_avatar;
            HelloImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.lock_screen_item;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.second_door_view;
            // Found by id below the root, so this door view must be a descendant, not the root
            // itself.
            PullerDoorView secondDoorView = ViewBindings.findChildViewById(rootView, id);
            if (secondDoorView == null) {
                break missingId;
            }
            id = R.id.room_owner_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.room_title;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }
            id = R.id.room_mic_status;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.in_room_icon;
            HelloImageView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }
            id = R.id.room_heat;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.room_sound_status;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.on_mic_status;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.trailing_image;
            ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
            if (trailingImage == null) {
                break missingId;
            }
            // The cast makes the root type a requirement: if the layout's root is not a
            // PullerDoorView, ClassCastException is thrown even after all fifteen lookups succeed.
            return new PullerDoorBinding((PullerDoorView) rootView, leadingImage, avatarView, contentLayout, secondDoorView, nameText, idText, badgeView, coverView, levelText, iconView, countText, text, tipText, descText, trailingImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the first missing id in lookup order; e.g. if text and trailing_image are both
        // absent, the message names text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
