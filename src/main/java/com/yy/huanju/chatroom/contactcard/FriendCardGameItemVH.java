/*
 * Game-info row holder that sends a statistics event on achievement taps, because it passes true
 * to its parent, and gives source 3 to the album view.
 */
package com.yy.huanju.chatroom.contactcard;

import android.view.View;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

public final class FriendCardGameItemVH extends GameInfoViewHolder {
    public FriendCardGameItemVH(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter, true);
    }

    @Override
    public int getSource() {
        return 3;
    }
}
