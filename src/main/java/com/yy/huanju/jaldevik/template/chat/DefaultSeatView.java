/*
 * Member-seat counterpart of DefaultSeatOwnerView that builds the seat from the same kinds of
 * decorations, but with smaller values and a different avatar decoration. observeSeatViewModel
 * adds the ripple, avatar, press and name decorations in that order, without posting an update.
 * The onSeatReady, onSeatShown and onSeatReady2 callbacks then add the noble, mic-status and
 * level-box decorations. The mic-status decoration appears only on this member seat. The avatar
 * size is not overridden, so the base size applies unchanged.
 */
package com.yy.huanju.jaldevik.template.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.huanju.jaldevik.template.base.BaseDefaultSeatView;
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor;

import dora.voice.changer.R;

import app.core.DensityUtils;

import q.y.a.t3.d1.c.avatar.DefaultAvatarDecor;
import q.y.a.t3.template.source.listener.JaldeVikView;

public class DefaultSeatView extends BaseDefaultSeatView<JaldeVikView> {

    public DefaultSeatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultSeatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Uses DefaultAvatarDecor from another package rather than the owner's AvatarDecor.
     */
    public void addAvatarDecor() {
        Context context = getContext();
        addSeatDecorate(new DefaultAvatarDecor(context));
    }

    public void addMicNameDecor() {
        Context context = getContext();
        // Name decoration with 11 and 4dp, against 13 and 6dp on the owner seat.
        addSeatDecorate(new MicNameDecor(context, 11, DensityUtils.dp2px(4.0f)));
    }

    public void addSpeakingRippleDecor() {
        Context context = getContext();
        // The ripple setup sits in its own method here, with values smaller than the owner's
        // (0.6dp against 1dp, 3.5dp against 5dp).
        addSeatDecorate(new SpeakingRippleDecor(context, new SpeakingRippleDecor.RippleConfig(DensityUtils.dp2px(0.6f), DensityUtils.dp2px(3.5f), 350, DensityUtils.dp2px(1.5f), 800, 300, 0.0f)));
    }

    @Override
    public BaseSeatViewModel createSeatViewModel() {
        return new BaseSeatViewModel();
    }

    @Override
    public JaldeVikView getSeatDecorate() {
        // As on the owner seat, the view model is returned as the target for the template's game
        // calls.
        return getMSeatViewModel();
    }

    @Override
    public int getLayout() {
        return R.layout.vz;
    }

    @Override
    public void observeSeatViewModel(Context context, AttributeSet attributeSet, Integer num) {
        // The base observation runs first, and then the four decorations are added in order,
        // ripple first.
        super.observeSeatViewModel(context, attributeSet, num);
        addSpeakingRippleDecor();
        addAvatarDecor();
        Context context2 = getContext();
        addSeatDecorate(new MicPressDecor(context2));
        addMicNameDecor();
    }

    @Override
    public void onSeatReady() {
        Context context = getContext();
        // The noble decoration is sized at 28dp, smaller than the owner seat's 32dp.
        addSeatDecorate(new NobleStartDecor(context, new NobleStartDecor.Config(DensityUtils.dp2px(28.0f), 1.5f)));
    }

    @Override
    public void onSeatShown() {
        Context context = getContext();
        // The mic status decoration is added when the seat is shown, and the owner seat has no
        // such decoration.
        addSeatDecorate(new MicStatusDecor(context));
    }

    @Override
    public void onSeatReady2() {
        Context context = getContext();
        // The level box uses 10.1 and 5.2, against 11.2 and 6.1 on the owner seat.
        addSeatDecorate(new LevelAvatarBoxDecor(context, new LevelAvatarBoxDecor.Config(10.1f, 5.2f)));
    }
}
