package com.yy.huanju.gamelab.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.generic.RoundingParams;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import app.core.DensityUtils;

/**
 * Shows the "me versus competitor" header of a game match from the view_game_vs layout. The
 * constructor inflates the layout and keeps references to both avatars, both names and the
 * matching layout. showCompetitor later swaps the matching indicator for the competitor's circled
 * avatar and name.
 */
public class GameVsView extends RelativeLayout {
    public HelloAvatar competitorAvatar;
    public TextView competitorNameView;
    public LinearLayout matchingLayout;
    public HelloAvatar myAvatar;
    public TextView myNameView;

    public GameVsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Gives the competitor's avatar a circle with a 2 dp colored border, hides the matching layout
     * (GONE) and shows the name (VISIBLE). A null listener leaves any earlier click listener on
     * the avatar in place.
     */
    public void showCompetitor(String avatarUrl, String name, View.OnClickListener onClickListener) {
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        int color = getResources().getColor(R.color.game_vs_avatar_border);
        float borderWidth = DensityUtils.dpToPx(2);
        Preconditions.checkArgument(borderWidth >= 0.0f, "the border width cannot be < 0");
        roundingParams.setBorderWidth(borderWidth);
        roundingParams.setBorderColor(color);
        this.competitorAvatar.setImageUrl(avatarUrl);
        this.competitorAvatar.getHierarchy().setRoundingParams(roundingParams);
        this.competitorNameView.setText(name);
        this.matchingLayout.setVisibility(8);
        this.competitorNameView.setVisibility(0);
        if (onClickListener != null) {
            this.competitorAvatar.setOnClickListener(onClickListener);
        }
    }

    /**
     * The layout is inflated straight into this view, so every child is found with findViewById
     * here.
     */
    public GameVsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_game_vs, this);
        this.myAvatar = (HelloAvatar) findViewById(R.id.my_avatar);
        this.competitorAvatar = (HelloAvatar) findViewById(R.id.competitor_avatar);
        this.myNameView = (TextView) findViewById(R.id.tv_my_name);
        this.competitorNameView = (TextView) findViewById(R.id.tv_competitor_name);
        this.matchingLayout = (LinearLayout) findViewById(R.id.ll_matching);
    }
}
