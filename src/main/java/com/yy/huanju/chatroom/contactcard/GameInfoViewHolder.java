/*
 * Binds one game entry (logo, game nickname, role text and an achievement button) into a recycled
 * list row, and handles taps on its two buttons. The constructor wires both listeners once.
 * updateItem stores the bound bean in data, and the static click handlers read it at tap time, so
 * taps before the first bind do nothing. Each subclass picks, through getSource, the source number
 * passed to the album view. Through the constructor flag, it also picks whether an achievement tap
 * sends a statistics event.
 */
package com.yy.huanju.chatroom.contactcard;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import app.emotion.util.ChatUtil;
import app.core.AppState;
import app.livestats.StatisManager;

import java.util.HashMap;
import java.util.Map;

public abstract class GameInfoViewHolder extends BaseViewHolder<GameInfoBean> {
    /**
     * Last bean given to updateItem. It is null until the first bind, and both click handlers skip
     * all work while it is null.
     */
    private GameInfoBean data;

    /**
     * The achievement listener captures reportClick, so the flag is fixed for the life of the
     * holder: FriendCardGameItemVH passes true and UserMiniCardGameVH passes false.
     */
    public GameInfoViewHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter, boolean reportClick) {
        super(view, baseRecyclerAdapter);
        ((ImageView) view.findViewById(com.yy.huanju.R.id.ivCopy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                GameInfoViewHolder.onCopyClick(GameInfoViewHolder.this, view2);
            }
        });
        ((ImageView) view.findViewById(com.yy.huanju.R.id.achBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                GameInfoViewHolder.onAchievementClick(GameInfoViewHolder.this, reportClick, view2);
            }
        });
    }

    private static final void onCopyClick(GameInfoViewHolder gameInfoViewHolder, View view) {
        GameInfoBean gameInfoBean = gameInfoViewHolder.data;
        if (gameInfoBean != null) {
            DeviceUtils.copyToClipboard(AppState.getContext(), gameInfoBean.getGameNickname());
            HelloToast.showResToastDelayedDefault(R.string.ss, 0, 0L, 4);
        }
    }

    /**
     * Also copies the game nickname, then opens the album view with the achievement URL. The
     * view's context is cast to Activity, so the row must be inflated from an Activity context.
     * updateItem hides this button when the URL is null or empty, so this path normally runs with
     * a URL.
     */
    private static final void onAchievementClick(GameInfoViewHolder gameInfoViewHolder, boolean reportClick, View view) {
        GameInfoBean gameInfoBean = gameInfoViewHolder.data;
        if (gameInfoBean != null) {
            DeviceUtils.copyToClipboard(view.getContext(), gameInfoBean.getGameNickname());
            ChatUtil.openAlbumView((Activity) view.getContext(), gameInfoBean.getGameAchUrl(), gameInfoViewHolder.getSource(), gameInfoBean.getGameName());
            if (reportClick) {
                gameInfoViewHolder.reportClickEvent(gameInfoBean.getUid());
            }
        }
    }

    /**
     * uid & 4294967295L widens the int to a long and keeps its low 32 bits, so a negative uid is
     * sent unsigned: -1 becomes "4294967295".
     */
    private final void reportClickEvent(int uid) {
        Map<String, String> hashMap = new HashMap<>(2);
        hashMap.put("action", "96");
        hashMap.put("to_uid", String.valueOf(uid & 4294967295L));
        StatisManager.InstanceHolder.instance.reportEvent("0102042", hashMap);
    }

    @Override
    public void updateItem(GameInfoBean gameInfoBean, int position) {
        this.data = gameInfoBean;
        View view = this.itemView;
        ((HelloImageView) view.findViewById(com.yy.huanju.R.id.ivGameLogo)).setImageUrl(gameInfoBean.getGameLogo());
        ((TextView) view.findViewById(com.yy.huanju.R.id.tvGameNickname)).setText(gameInfoBean.getGameNickname());
        ((TextView) view.findViewById(com.yy.huanju.R.id.tvGameRoleDesc)).setText(gameInfoBean.getGameRoleDesc());
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. One of them is set on every bind, so a
        // reused row never keeps the previous item's button state.
        CharSequence gameAchUrl = gameInfoBean.getGameAchUrl();
        boolean isAchUrlEmpty = gameAchUrl == null || gameAchUrl.length() == 0;
        if (isAchUrlEmpty) {
            ((ImageView) view.findViewById(com.yy.huanju.R.id.achBtn)).setVisibility(8);
        } else {
            ((ImageView) view.findViewById(com.yy.huanju.R.id.achBtn)).setVisibility(0);
        }
    }

    /**
     * Source number handed to the album view on achievement taps.
     */
    public abstract int getSource();
}
