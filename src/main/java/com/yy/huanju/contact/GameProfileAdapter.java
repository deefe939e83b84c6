/*
 * Binds a list of game profile beans to rows of layout na, each showing the game icon, the game
 * name and a detail line that ChatUtil builds from the whole bean. GameProfileHolder looks up its
 * three views once when built, so convert only sets values on them.
 */
package com.yy.huanju.contact;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.DraweeTextView;

import dora.voice.changer.R;

import app.emotion.util.ChatUtil;
import q.y.a.l2.a.profile.bean.GameProfileBean;

public class GameProfileAdapter extends BaseQuickAdapter<GameProfileBean, GameProfileAdapter.GameProfileHolder> {
    public GameProfileAdapter() {
        super(R.layout.na);
    }

    @Override
    public void convert(GameProfileAdapter.GameProfileHolder holder, GameProfileBean item) {
        // A null item leaves the recycled row showing whatever it held from its last bind.
        if (item != null) {
            holder.avatar.setImageUrl(item.gameIcon);
            holder.gameName.setText(item.gameName);
            holder.detail.setText(ChatUtil.buildSpannableFromBean(item, 10, 10));
        }
    }

    public static class GameProfileHolder extends BaseViewHolder {
        public HelloImageView avatar;
        public TextView gameName;
        public DraweeTextView detail;

        public GameProfileHolder(View view) {
            super(view);
            this.avatar = (HelloImageView) view.findViewById(R.id.item_game_friend_user_avatar);
            this.gameName = (TextView) view.findViewById(R.id.item_contact_info_game_name);
            this.detail = (DraweeTextView) view.findViewById(R.id.item_game_friend_detail);
        }
    }
}
