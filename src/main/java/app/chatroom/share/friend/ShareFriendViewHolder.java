/*
 * Finds the same five row views as ShareFriendItemHolder (name, avatar, share button, introduction
 * and room icon), but extends BaseViewHolder2. Each view is found once by id, checked for null and
 * cast. A layout missing one of these ids, or holding another view type under one, fails when the
 * holder is built. ShareFriendAdapter2's onCreateViewHolder returns ShareFriendItemHolder, not
 * this class.
 */
package app.chatroom.share.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

@Metadata
public final class ShareFriendViewHolder extends BaseViewHolder2 {
    /**
     * Every field is set once in the constructor and is not reassigned here.
     */
    public HelloAvatar avatarView;
    public TextView shareButton;
    public TextView introView;
    public TextView nameView;
    public ImageView roomIcon;

    public ShareFriendViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View foundName = itemView.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(foundName, "itemView.findViewById(R.id.name)");
        this.nameView = (TextView) foundName;
        View foundAvatar = itemView.findViewById(R.id.avatar);
        Intrinsics.checkNotNullExpressionValue(foundAvatar, "itemView.findViewById(R.id.avatar)");
        this.avatarView = (HelloAvatar) foundAvatar;
        View foundShare = itemView.findViewById(R.id.share);
        Intrinsics.checkNotNullExpressionValue(foundShare, "itemView.findViewById(R.id.share)");
        this.shareButton = (TextView) foundShare;
        View foundIntro = itemView.findViewById(R.id.introduction);
        Intrinsics.checkNotNullExpressionValue(foundIntro, "itemView.findViewById(R.id.introduction)");
        this.introView = (TextView) foundIntro;
        View foundRoom = itemView.findViewById(R.id.room);
        Intrinsics.checkNotNullExpressionValue(foundRoom, "itemView.findViewById(R.id.room)");
        this.roomIcon = (ImageView) foundRoom;
    }
}
