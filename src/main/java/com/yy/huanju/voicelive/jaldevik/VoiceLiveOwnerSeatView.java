/*
 * Sets up the owner seat of the voice-live layout by filling the hooks of BaseChatSeatView. Each
 * hook adds its decoration through addSeatDecorate: a noble-start badge, a level avatar box, a
 * speaking ripple, an avatar decoration, a mic-press decoration and a lucky-bag view. It reports a
 * fixed 87 dp seat height and a 55 dp avatar size. The dress and wear hooks are empty, so those
 * decorations are never added here, and when each hook runs is left to the base class.
 */
package com.yy.huanju.voicelive.jaldevik;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseChatSeatView;
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor;

import dora.voice.changer.R;

import app.core.DensityUtils;
import app.logging.ScreenUtils;
import app.jaldevik.voicelive.VoiceLiveAvatarDecor;
import app.jaldevik.voicelive.VoiceLiveLuckyBagView;
import q.y.a.t3.template.source.listener.JaldeVikView;

import app.util.CommonUtils;

@Metadata
public final class VoiceLiveOwnerSeatView extends BaseChatSeatView<JaldeVikView> {

    /**
     * Delegates with defStyleAttr 0; the null check on context runs only after the three-argument
     * constructor and super have finished, since this(...) must come first.
     */
    public VoiceLiveOwnerSeatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onSeatReady() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The owner badge uses 32 dp and 1.5F where member seats use 20 dp and 1.2F.
        int size = DensityUtils.dpToPx(32.0F);
        NobleStartDecor.Config config = new NobleStartDecor.Config(size, 1.5F);
        addSeatDecorate(new NobleStartDecor(context, config));
    }

    @Override
    public int computeSeatHeight() {
        return ScreenUtils.dpToPx(87);
    }

    @Override
    public void onSeatReady2() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Only the owner seat adds this decoration; VoiceLiveSeatView leaves onSeatReady2 empty.
        LevelAvatarBoxDecor.Config config = new LevelAvatarBoxDecor.Config(8.0F, 2.4F);
        addSeatDecorate(new LevelAvatarBoxDecor(context, config));
    }

    @Override
    public JaldeVikView getSeatDecorate() {
        // The decorate source is the seat view model itself, as returned by getMSeatViewModel, not
        // a separate object.
        return getMSeatViewModel();
    }

    @Override
    public int getSeatAvatarSize() {
        return ScreenUtils.dpToPx(55);
    }

    @Override
    public BaseSeatViewModel createSeatViewModel() {
        // Each seat gets its own plain BaseSeatViewModel; nothing owner-specific is set on it
        // here.
        return new BaseSeatViewModel();
    }

    @Override
    public void observeSeatViewModel(Context context, AttributeSet attributeSet, Integer num) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The base observation runs before the three decorations are added, and they are then
        // added in this order: ripple, avatar decoration, mic press.
        super.observeSeatViewModel(context, attributeSet, num);
        Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        // Ripple widths run from 1 dp to 3 dp with a 1.4 dp stroke, and the remaining values are
        // passed as they are; member seats use the same config.
        int minWidth = DensityUtils.dpToPx(1.0F);
        int maxWidth = DensityUtils.dpToPx(3.0F);
        int strokeWidth = DensityUtils.dpToPx(1.4F);
        SpeakingRippleDecor.RippleConfig rippleConfig = new SpeakingRippleDecor.RippleConfig(minWidth, maxWidth, 350, strokeWidth, 800L, 300L, 0.0F);
        addSeatDecorate(new SpeakingRippleDecor(context1, rippleConfig));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        addSeatDecorate(new VoiceLiveAvatarDecor(context2));
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        addSeatDecorate(new MicPressDecor(context3));
    }

    @Override
    public void addLuckyBagDecorate() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Text size is converted from sp and the offset from dp, so both follow the device's
        // density; member seats build a different config with zero values.
        int textSize = DensityUtils.spToPx(15.0F);
        int offset = ScreenUtils.dpToPx(30);
        VoiceLiveLuckyBagView.LuckyBagConfig config = new VoiceLiveLuckyBagView.LuckyBagConfig(0, offset, textSize, 1.5F);
        addSeatDecorate(new VoiceLiveLuckyBagView(context, config));
    }

    public VoiceLiveOwnerSeatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.prepareMap(context, "context");
    }

    /**
     * Left empty, so the owner seat gets no dress or wear decoration.
     */
    @Override
    public void addDressDecor() {
    }

    @Override
    public void addWearDecor() {
    }

    @Override
    public int getLayout() {
        // Owner and member seats share the same layout resource.
        return R.layout.vz;
    }
}
