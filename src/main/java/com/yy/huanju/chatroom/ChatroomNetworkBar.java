/*
 * A top-bar view whose content setup and linkd-cookie change hooks both do nothing; the
 * two-argument constructor delegates with a default style of 0.
 */
package com.yy.huanju.chatroom;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.huanju.widget.topbar.AbsTopBar;

public class ChatroomNetworkBar extends AbsTopBar {
    @Override
    public void initContent() {
    }

    @Override
    public void onLinkdConnCookieChanged(int cookie, byte[] linkdCookie) {
    }

    public ChatroomNetworkBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatroomNetworkBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
