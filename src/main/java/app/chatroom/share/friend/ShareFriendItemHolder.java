/*
 * Holds the five views of one share-friend row, found once by id in the constructor so that
 * ShareFriendAdapter2 can rebind text, avatar, room icon and button state without more lookups.
 * Each lookup is checked for null and cast to its view type. A layout missing one of these ids, or
 * holding another view type under one, fails when the holder is built.
 */
package app.chatroom.share.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

@Metadata
public final class ShareFriendItemHolder extends RecyclerView.ViewHolder {
    /**
     * Declared as HelloAvatar; the adapter assigns it to a HelloImageView variable, so HelloAvatar
     * must be that type or a subtype of it.
     */
    public HelloAvatar avatarView;
    public TextView shareButton;
    public TextView introView;
    public TextView nameView;
    public ImageView roomIcon;

    public ShareFriendItemHolder(View itemView) {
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
