/*
 * Binds a layout with a ConstraintLayout root that holds an intro icon, an avatar, a member-count
 * text, a ReserveEndText nickname and a nested panel bound through LevelInfoBinding. bind looks up
 * nine children by id in order, binds the panel's own view tree as soon as it is found, and throws
 * naming the first id that is missing. Four of the views it looks up are passed to the constructor
 * but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.solritix.view.ReserveEndText;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ReserveEndBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView solriTixIntroduce;

    @NonNull
    public final LevelInfoBinding memberIntegralPanel;

    @NonNull
    public final HelloImageView taskInfoAvatar;

    @NonNull
    public final TextView taskInfoMemberNum;

    @NonNull
    public final ReserveEndText taskInfoNickname;

    /**
     * Field names follow the layout ids while the parameter names are generic: iconOne becomes
     * solriTixIntroduce, textOne becomes taskInfoMemberNum and endText becomes taskInfoNickname.
     */
    public ReserveEndBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout unusedFrame,
            @NonNull ImageView iconOne, @NonNull LevelInfoBinding levelBinding,
            @NonNull ConstraintLayout unusedLayout, @NonNull HelloImageView avatarImage,
            @NonNull TextView textOne, @NonNull ReserveEndText endText,
            @NonNull ImageView unusedIcon, @NonNull ImageView unusedArrow) {
        this.rootLayout = rootLayout;
        this.solriTixIntroduce = iconOne;
        this.memberIntegralPanel = levelBinding;
        this.taskInfoAvatar = avatarImage;
        this.taskInfoMemberNum = textOne;
        this.taskInfoNickname = endText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReserveEndBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.unused_frame;
            FrameLayout unusedFrame = ViewBindings.findChildViewById(rootView, id);
            if (unusedFrame == null) {
                break missingId;
            }
            id = R.id.solri_tix_introduce;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }
            // The panel is fetched as a plain View and then wrapped by LevelInfoBinding.bind,
            // which takes that view as its own root.
            id = R.id.member_integral_panel;
            View levelBindingView = ViewBindings.findChildViewById(rootView, id);
            if (levelBindingView == null) {
                break missingId;
            }
            // The panel is bound before the remaining ids are checked, so anything
            // LevelInfoBinding.bind does on failure happens ahead of those lookups.
            LevelInfoBinding levelBinding = LevelInfoBinding.bind(levelBindingView);
            id = R.id.unused_layout;
            ConstraintLayout unusedLayout = ViewBindings.findChildViewById(rootView, id);
            if (unusedLayout == null) {
                break missingId;
            }
            id = R.id.task_info_avatar;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.task_info_member_num;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.task_info_nickname;
            ReserveEndText endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }
            id = R.id.unused_icon;
            ImageView unusedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unusedIcon == null) {
                break missingId;
            }
            id = R.id.unused_arrow;
            ImageView unusedArrow = ViewBindings.findChildViewById(rootView, id);
            if (unusedArrow == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ReserveEndBinding((ConstraintLayout) rootView, unusedFrame, iconOne, levelBinding, unusedLayout, avatarImage, textOne, endText, unusedIcon, unusedArrow);
        }
        // If task_info_avatar is absent, id still holds it and the message names it; the four
        // later ids are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
