package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShareDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llChatroomShareFriend;

    @NonNull
    public final LinearLayout llChatroomShareQq;

    @NonNull
    public final LinearLayout llChatroomShareQqzone;

    @NonNull
    public final LinearLayout llChatroomShareWechat;

    @NonNull
    public final LinearLayout llChatroomShareWechatMoments;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvChatroomShareCancel;

    @NonNull
    public final TextView tvChatroomShareTitle;

    @NonNull
    public final View vDivider;

    public ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChatroomShareFriend, @NonNull LinearLayout llChatroomShareQq, @NonNull LinearLayout llChatroomShareQqzone, @NonNull LinearLayout llChatroomShareWechat, @NonNull LinearLayout llChatroomShareWechatMoments, @NonNull LinearLayout rootLayout, @NonNull TextView tvChatroomShareCancel, @NonNull TextView tvChatroomShareTitle, @NonNull View vDivider) {
        this.root = rootView;
        this.llChatroomShareFriend = llChatroomShareFriend;
        this.llChatroomShareQq = llChatroomShareQq;
        this.llChatroomShareQqzone = llChatroomShareQqzone;
        this.llChatroomShareWechat = llChatroomShareWechat;
        this.llChatroomShareWechatMoments = llChatroomShareWechatMoments;
        this.rootLayout = rootLayout;
        this.tvChatroomShareCancel = tvChatroomShareCancel;
        this.tvChatroomShareTitle = tvChatroomShareTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
