package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.ui.gift.RankTopClickListener;

/**
 * One of the three top cards of a rank list: the user's avatar inside the place's frame, nickname,
 * and either a signature line or a "go to room" button when the user is in a room. A tap on that
 * button goes to the step-room listener with the card's place.
 */
public class RankTopItemLayout extends ConstraintLayout {

    /** Hears the "go to room" tap of a card; RankTopClickListener hands it the card's place. */
    public interface OnRankClickListener {
    }

    /** The listener the rank fragment sets to go to the room of a top card's user. */
    public interface TopItemListener extends OnRankClickListener {
    }

    public OnRankClickListener rankClickListener;
    /** The card's place in the top three, 0 first. */
    public int index;
    public final HelloAvatar avatarView;
    public final HelloImageView boundView;
    public final TextView nickText;
    public final TextView descText;
    public final View roomGoView;

    public RankTopItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RankTopItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.rank_top_item_layout, this, true);
        this.avatarView = findViewById(R.id.rank_top_avatar);
        this.boundView = findViewById(R.id.rank_top_bound);
        this.nickText = findViewById(R.id.rank_top_nick);
        this.descText = findViewById(R.id.rank_top_desc);
        this.roomGoView = findViewById(R.id.rank_top_room_go);
        this.roomGoView.setOnClickListener(new RankTopClickListener(this));
    }

    public void setPos(int pos) {
        this.index = pos;
    }

    /** The frame image of the card's place. */
    public void setBound(String url) {
        boundView.setImageUrl(url);
    }

    public void setAvatar(String url) {
        avatarView.setImageUrl(url);
    }

    public void setNick(String nick) {
        nickText.setText(nick);
    }

    public void setDesc(String desc) {
        descText.setText(desc);
    }

    public void setDescVisible(int visibility) {
        descText.setVisibility(visibility);
    }

    public void showRoomGo() {
        roomGoView.setVisibility(VISIBLE);
    }

    public void hideRoomGo() {
        roomGoView.setVisibility(GONE);
    }

    public void setOnStepRoomListener(TopItemListener listener) {
        this.rankClickListener = listener;
    }
}
