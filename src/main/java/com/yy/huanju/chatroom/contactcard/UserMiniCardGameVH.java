/*
 * Game-info row holder for the user mini card. It recolors the nickname and role text, sends no
 * click event (false flag) and gives source 2 to the album view.
 */
package com.yy.huanju.chatroom.contactcard;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class UserMiniCardGameVH extends GameInfoViewHolder {
    public UserMiniCardGameVH(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter, false);
        ((TextView) view.findViewById(com.yy.huanju.R.id.tvGameNickname)).setTextColor(AppUtils2.getColor2(R.color.bu));
        ((TextView) view.findViewById(com.yy.huanju.R.id.tvGameRoleDesc)).setTextColor(Color.parseColor("#FF666666"));
    }

    @Override
    public int getSource() {
        return 2;
    }
}
