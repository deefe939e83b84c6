/*
 * Sets up each member seat of the voice-live layout by filling the hooks of BaseChatSeatView,
 * adding decorations through addSeatDecorate. It adds a 20 dp noble-start badge, a speaking
 * ripple, avatar and mic-press decorations, a lucky-bag view, and a mic-status decoration when the
 * seat is shown, and reports a 32 dp avatar size. Compared with the owner seat, it adds no level
 * avatar box and returns -2 for the seat height instead of a fixed dp value. It also adds the
 * mic-status decoration, which the owner seat does not.
 */
package com.yy.huanju.voicelive.jaldevik;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseChatSeatView;
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.MicPressDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusDecor;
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
public final class VoiceLiveSeatView extends BaseChatSeatView<JaldeVikView> {

    /**
     * As on the owner seat, the context check runs only after this(...) and super have run.
     */
    public VoiceLiveSeatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onSeatReady() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Smaller than the owner's badge, which uses 32 dp and 1.5F.
        int size = DensityUtils.dpToPx(20.0F);
        NobleStartDecor.Config config = new NobleStartDecor.Config(size, 1.2F);
        addSeatDecorate(new NobleStartDecor(context, config));
    }

    @Override
    public JaldeVikView getSeatDecorate() {
        // Same as on the owner seat: the seat view model is returned as the decorate source.
        return getMSeatViewModel();
    }

    @Override
    public int getSeatAvatarSize() {
        return ScreenUtils.dpToPx(32);
    }

    @Override
    public BaseSeatViewModel createSeatViewModel() {
        return new BaseSeatViewModel();
    }

    @Override
    public void observeSeatViewModel(Context context, AttributeSet attributeSet, Integer num) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Super runs first, then ripple, avatar and mic-press decorations are added in that order,
        // with the same values as on the owner seat.
        super.observeSeatViewModel(context, attributeSet, num);
        Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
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
        // Uses the five-argument config with zeros, unlike the owner's four-argument one that sets
        // a 30 dp offset and 15 sp text; the final 15 is passed as is.
        VoiceLiveLuckyBagView.LuckyBagConfig config = new VoiceLiveLuckyBagView.LuckyBagConfig(0, 0, 0, 0.0F, 15);
        addSeatDecorate(new VoiceLiveLuckyBagView(context, config));
    }

    /**
     * Only member seats override this, so only they carry MicStatusDecor.
     */
    @Override
    public void onSeatShown() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        addSeatDecorate(new MicStatusDecor(context));
    }

    public VoiceLiveSeatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.prepareMap(context, "context");
    }

    @Override
    public int computeSeatHeight() {
        // Returns -2 rather than a dp value; the owner seat returns 87 dp.
        return -2;
    }

    /**
     * This and the three hooks below are empty, so member seats get no dress, custom avatar box,
     * second-ready or wear decoration.
     */
    @Override
    public void addDressDecor() {
    }

    @Override
    public void addCustomAvatarBoxDecor() {
    }

    @Override
    public void onSeatReady2() {
    }

    @Override
    public void addWearDecor() {
    }

    @Override
    public int getLayout() {
        return R.layout.vz;
    }
}
