/*
 * Holds the views of a profile editing layout under a constraint-layout root: an avatar, a status
 * image, two buttons, a text input and a frame view. The constructor takes views that have already
 * been found and assigns them to its fields, with no lookup of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

public final class EditProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloAvatar ivAvatar;

    @NonNull
    public final HelloImageView ivRooming;

    @NonNull
    public final Button roomDialogCancel;

    @NonNull
    public final Button roomDialogEnterRoom;

    @NonNull
    public final EditText roomDialogInputContent;

    @NonNull
    public final View recordButtonTimeBarFrame;

    public EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout mainPagePopupRelativeLayout, @NonNull HelloAvatar mainPagePopupAvatar, @NonNull HelloImageView mainPageNewGameBtn, @NonNull Button window_type_drop, @NonNull Button window_type_voice, @NonNull EditText window_type_overlay, @NonNull ConstraintLayout apptype_top_bar, @NonNull TextView coverview_header_container, @NonNull View recordButtonTimeBarFrame) {
        this.rootView = rootView;
        // Fields take parameters by position, not by name: ivAvatar gets mainPagePopupAvatar,
        // ivRooming gets mainPageNewGameBtn, and the two buttons and the edit text become the room
        // dialog cancel, enter and input fields.
        this.ivAvatar = mainPagePopupAvatar;
        this.ivRooming = mainPageNewGameBtn;
        this.roomDialogCancel = window_type_drop;
        this.roomDialogEnterRoom = window_type_voice;
        this.roomDialogInputContent = window_type_overlay;
        this.recordButtonTimeBarFrame = recordButtonTimeBarFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
