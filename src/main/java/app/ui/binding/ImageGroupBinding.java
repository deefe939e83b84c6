/*
 * Holds three image tags, a close icon and a guide text under a ConstraintLayout root. These are
 * stored under field names that differ from the constructor's parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView ivAmusementTag;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final HelloImageView ivDorvoTorTag;

    @NonNull
    public final HelloImageView ivRadioLive;

    @NonNull
    public final TextView tvRoomGuide;

    /**
     * The mapping is positional: avatarView becomes ivAmusementTag, badge becomes ivClose,
     * imageLeft becomes ivDorvoTorTag, imageRight becomes ivRadioLive and nameText becomes
     * tvRoomGuide; cpLabel and cpValue are not kept. Callers must pass the views in this order
     * even though the names do not match.
     */
    public ImageGroupBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView avatarView,
                              @NonNull ImageView badge, @NonNull HelloImageView imageLeft,
                              @NonNull HelloImageView imageRight, @NonNull TextView nameText,
                              @NonNull TextView cpLabel, @NonNull TextView cpValue) {
        this.rootView = rootView;
        this.ivAmusementTag = avatarView;
        this.ivClose = badge;
        this.ivDorvoTorTag = imageLeft;
        this.ivRadioLive = imageRight;
        this.tvRoomGuide = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
