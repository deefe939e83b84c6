package com.yy.huanju.chatroom.userEnter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.protocol.gift.UserEnterInfo;

import app.chatroom.minicard.UserEnterClickListenerA;
import app.popmenu.listener.RoomMemberCallbackView;
import app.userenter.task.UserEnterInfoWrapper;

/**
 * The room's entrance banner: the entering user's avatar and name, or for a bosom-friend mic-up
 * its icon and name. A notice carrying a VIP card image sets isVipCardStyle, which the entrance
 * component shows longer. Tapping a user's banner opens that user's mini card.
 */
public class NewUserComingView extends LinearLayout {
    public RoomMemberCallbackView roomMemberCallbackView;
    public boolean isVipCardStyle;
    private final HelloImageView avatarImage;
    private final TextView nameText;

    public NewUserComingView(Context context, RoomMemberCallbackView roomMemberCallbackView) {
        super(context);
        this.roomMemberCallbackView = roomMemberCallbackView;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        avatarImage = new HelloImageView(context, null);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(avatarImage, new LayoutParams(size, size));
        nameText = new TextView(context);
        nameText.setSingleLine();
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showUserComing(UserEnterInfoWrapper wrapper) {
        UserEnterInfo info = wrapper.userEnterInfo;
        if (info != null) {
            avatarImage.setImageUrl(info.extraInfo.get(UserEnterInfo.KEY_AVATAR));
            nameText.setText(info.nickName);
            String cardImage = info.extraInfo.get(UserEnterInfo.KEY_CARD_IMG);
            isVipCardStyle = !TextUtils.isEmpty(cardImage);
            setOnClickListener(new UserEnterClickListenerA(this, wrapper));
        } else {
            avatarImage.setImageUrl(wrapper.norleVia.getIcon());
            nameText.setText(wrapper.norleVia.getName());
            setOnClickListener(null);
        }
    }
}
