/*
 * Binds GameProfileBean items into rows of a single layout. Each bean is turned into a
 * GameInfoBean, whose logo, nickname and role description fill the row. Each holder keeps the bean
 * it was last bound to in info, and hands itself to the GameItemClickListener of the achievement
 * button. That button shows only for items with a non-empty cacheUrl.
 */
package com.yy.huanju.contactinfo.display.baseinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.chatroom.contactcard.GameInfoBean;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.DraweeTextView;

import contactinfo.game.holder.GameItemClickListener;
import app.lordanor.GameConfigItem;
import q.y.a.l2.a.profile.bean.GameProfileBean;

import dora.voice.changer.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContactGameAdapter extends CommonSimpleAdapter {

    /**
     * convert replaces info on each bind, while the listener is created once in the constructor
     * and tied to the holder, not to any single item.
     */
    public static final class ContactGameHolder extends BaseViewHolder {
        public static final int defaultValue = 0;
        public GameProfileBean info;

        public ContactGameHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            ((ImageView) this.itemView.findViewById(com.yy.huanju.R.id.achBtn)).setOnClickListener(new GameItemClickListener(this));
        }
    }

    public ContactGameAdapter() {
        super(R.layout.nb);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        // A null item or holder skips the bind entirely, leaving whatever the row last showed.
        ContactGameHolder contactGameHolder = (ContactGameHolder) baseViewHolder;
        GameProfileBean gameProfileBean = (GameProfileBean) item;
        if (gameProfileBean != null && contactGameHolder != null) {
            Intrinsics.checkNotNullParameter(gameProfileBean, "info");
            contactGameHolder.info = gameProfileBean;
            GameInfoBean.Companion gameInfoBeanFactory = GameInfoBean.Companion;
            ArrayList<GameConfigItem> arrayList = gameProfileBean.roleAttrConfigs;
            Intrinsics.checkNotNullExpressionValue(arrayList, "info.roleAttrConfigs");
            String gameIcon = gameProfileBean.gameIcon;
            // A missing icon becomes an empty string before the factory call. The nick, cache URL
            // and name are passed as they are, nulls included, and the last argument is fixed at
            // 0.
            if (gameIcon == null) {
                gameIcon = "";
            }
            GameInfoBean createWithDefaults = gameInfoBeanFactory.create(arrayList, gameIcon, gameProfileBean.gameRoleNick, gameProfileBean.cacheUrl, gameProfileBean.gameName, 0);
            HelloImageView helloImageView = (HelloImageView) contactGameHolder.itemView.findViewById(com.yy.huanju.R.id.gameAvatar);
            if (helloImageView != null) {
                helloImageView.setImageUrl(createWithDefaults.getGameLogo());
            }
            TextView textView = (TextView) contactGameHolder.itemView.findViewById(com.yy.huanju.R.id.gameName);
            if (textView != null) {
                textView.setText(createWithDefaults.getGameNickname());
            }
            TextView textView2 = (DraweeTextView) contactGameHolder.itemView.findViewById(com.yy.huanju.R.id.gameDetail);
            if (textView2 != null) {
                textView2.setText(createWithDefaults.getGameRoleDesc());
            }
            String cacheUrl = gameProfileBean.cacheUrl;
            // The button needs a non-empty cacheUrl: null or "" hides it with GONE, and "x" shows
            // it. Both branches set the visibility because a recycled row may still carry the
            // previous item's state.
            if ((cacheUrl == null || cacheUrl.length() == 0) ? false : true) {
                ((ImageView) contactGameHolder.itemView.findViewById(com.yy.huanju.R.id.achBtn)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) contactGameHolder.itemView.findViewById(com.yy.huanju.R.id.achBtn)).setVisibility(View.GONE);
            }
        }
    }
}
