/*
 * Holds a RelativeLayout root and child views of a chat message layout. It is built only through
 * the constructor, which stores the root and six of the views it receives under field names that
 * differ from its parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.view.ChatroomMsgCommonView;
import com.yy.huanju.widget.DraweeTextView;

public final class ChatMessageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final HelloImageView gameAchImg;
    @NonNull
    public final HelloImageView gameIconImg;
    @NonNull
    public final ImageView gameNameCoptBtn;
    @NonNull
    public final TextView gameRoleNameTx;
    @NonNull
    public final ChatroomMsgCommonView layoutUserInfo;
    @NonNull
    public final DraweeTextView tvGameRoleDesc;

    public ChatMessageBinding(
        @NonNull RelativeLayout rootView,
        @NonNull HelloImageView topLeftCorner,
        @NonNull HelloImageView topRightCorner,
        @NonNull HelloImageView bottomLeftCorner,
        @NonNull HelloImageView bottomRightCorner,
        @NonNull HelloImageView bgImage,
        @NonNull HelloImageView frameImage,
        @NonNull ImageView iconImage,
        @NonNull TextView nameText,
        @NonNull ChatroomMsgCommonView commonView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull DraweeTextView contentText
    ) {
        this.rootView = rootView;
        // Parameters map to fields as follows: bgImage to gameAchImg, frameImage to gameIconImg,
        // iconImage to gameNameCoptBtn, nameText to gameRoleNameTx, commonView to layoutUserInfo
        // and contentText to tvGameRoleDesc. A caller must pass views in parameter order, not
        // field order.
        this.gameAchImg = bgImage;
        this.gameIconImg = frameImage;
        this.gameNameCoptBtn = iconImage;
        this.gameRoleNameTx = nameText;
        this.layoutUserInfo = commonView;
        this.tvGameRoleDesc = contentText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
