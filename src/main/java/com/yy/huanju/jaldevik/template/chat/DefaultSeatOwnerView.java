/*
 * Builds the owner's seat by stacking decorations onto the base seat view, using larger values
 * than the member seat in DefaultSeatView. For example, the name decoration gets 13 and 6dp where
 * the member seat uses 11 and 4dp, and the noble decoration gets 32dp instead of 28dp. When the
 * base class calls observeSeatViewModel, it adds the ripple, avatar, press and name decorations in
 * that order and then posts one update. The reset and seat-ready callbacks add the follow, noble
 * and level-box decorations later. The seat view model is also handed out as the decoration
 * target.
 */
package com.yy.huanju.jaldevik.template.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.huanju.jaldevik.template.base.BaseDefaultSeatView;
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.follow.FollowOwnDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor;

import dora.voice.changer.R;

import app.core.DensityUtils;

import q.y.a.t3.template.source.listener.JaldeVikView;

public class DefaultSeatOwnerView extends BaseDefaultSeatView<JaldeVikView> {

    public DefaultSeatOwnerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultSeatOwnerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Adds the plain AvatarDecor, where the member seat uses DefaultAvatarDecor instead.
     */
    public void addAvatarDecor() {
        Context context = getContext();
        addSeatDecorate(new AvatarDecor(context));
    }

    public void addMicNameDecor() {
        Context context = getContext();
        addSeatDecorate(new MicNameDecor(context, 13, DensityUtils.dp2px(6.0f)));
    }

    @Override
    public BaseSeatViewModel createSeatViewModel() {
        return new BaseSeatViewModel();
    }

    // The owner's seat avatar is drawn slightly larger than the other seats.
    @Override
    public int getSeatAvatarSize() {
        // A base size of 50 px gives 55, and the int cast truncates, so any fractional result
        // rounds down.
        return (int) (super.getSeatAvatarSize() * 1.1f);
    }

    @Override
    public JaldeVikView getSeatDecorate() {
        // The view model itself is the decoration target, so seat-level calls from the template,
        // such as showNumeric, land on the model.
        return getMSeatViewModel();
    }

    @Override
    public int getLayout() {
        return R.layout.vz;
    }

    @Override
    public void observeSeatViewModel(Context context, AttributeSet attributeSet, Integer num) {
        // The base observation runs before any decoration is added.
        super.observeSeatViewModel(context, attributeSet, num);
        Context context2 = getContext();
        // The ripple is built inline here, with larger values than the member seat's (1dp against
        // 0.6dp, 5dp against 3.5dp).
        addSeatDecorate(new SpeakingRippleDecor(context2, new SpeakingRippleDecor.RippleConfig(DensityUtils.dp2px(1.0f), DensityUtils.dp2px(5.0f), 250, DensityUtils.dp2px(2.0f), 800, 300, 0.0f)));
        addAvatarDecor();
        Context context3 = getContext();
        addSeatDecorate(new MicPressDecor(context3));
        addMicNameDecor();
        // Posted once, after all four decorations are attached.
        postUpdate();
    }

    @Override
    public void onReset() {
        Context context = getContext();
        // The follow decoration is added on every reset call, and only for this owner seat, since
        // DefaultSeatView does not override onReset.
        addSeatDecorate(new FollowOwnDecor(context));
    }

    @Override
    public void onSeatReady() {
        Context context = getContext();
        // The noble decoration is sized at 32dp here, against 28dp on member seats.
        addSeatDecorate(new NobleStartDecor(context, new NobleStartDecor.Config(DensityUtils.dp2px(32.0f), 1.5f)));
    }

    @Override
    public void onSeatReady2() {
        Context context = getContext();
        addSeatDecorate(new LevelAvatarBoxDecor(context, new LevelAvatarBoxDecor.Config(11.2f, 6.1f)));
    }
}
