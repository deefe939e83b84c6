/*
 * Binds a layout on a ConstraintLayout root with icons, cover and avatar images, and several text
 * views. inflate builds it from room_info_binding and passes the root to bind. bind requires
 * thirteen children in a fixed order and throws on the first absent one. The constructor takes all
 * of them and exposes the root plus eight of them as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RoomInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final HelloImageView coverImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final HelloImageView avatarImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;

    /**
     * Parameters follow bind's lookup order. Many of them have the type TextView, so a caller
     * building this directly must keep that order, or fields hold the wrong views without any
     * compile error.
     */
    public RoomInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView labelText,
        @NonNull HelloImageView coverImage,
        @NonNull TextView countText,
        @NonNull TextView tagText,
        @NonNull HelloImageView avatarImage,
        @NonNull ImageView arrowImage,
        @NonNull TextView timeText,
        @NonNull TextView statusText,
        @NonNull TextView extraText,
        @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.countText = countText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a non-null parent only supplies layout params.
        // attachToParent true requires a non-null parent for the add below.
        View root = inflater.inflate(R.layout.room_info_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from icon_image to content_layout, and the first absent id ends the search. A
     * layout missing several views reports only the earliest one in this order.
     */
    @NonNull
    public static RoomInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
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
            // label_text is required like every lookup here; if it is absent, the bind fails just
            // as it does for a view stored in a field.
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.cover_image;
            HelloImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.extra_text;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }
            // content_layout is searched among descendants, so it must be an inner layout, not the
            // root ConstraintLayout.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other class throws ClassCastException
            // after all thirteen lookups have passed.
            return new RoomInfoBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText, labelText, coverImage, countText, tagText, avatarImage, arrowImage, timeText, statusText, extraText, contentLayout);
        }
        // Example: with avatar_image absent, seven lookups succeed, id holds R.id.avatar_image,
        // and the message ends with package:id/avatar_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
