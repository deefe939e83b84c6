/*
 * Defines the guest seat for the two-seat template. Each hook adds one decoration to the seat: a
 * noble star badge 32 dp wide, a level avatar box, a top avatar, a nickname with a size argument
 * of 13 and an 8 dp margin, and a speaking ripple. Its fixed 184 dp height and 1.43× avatar scale
 * are the same as TwoSeatOwnerView, so the two seats in the layout are the same size.
 */
package com.yy.huanju.jaldevik.config.jaldevik.two;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseSeatView;
import com.yy.huanju.jaldevik.template.chat.DefaultSeatView;
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.NobleStartDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleDecor;

import app.jaldevik.decor.top.TopAvatarDecor;
import app.core.DensityUtils;

public final class TwoSeatView extends DefaultSeatView {

	public TwoSeatView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	public TwoSeatView(Context context, AttributeSet attrs){
		this(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override public void onSeatReady(){
		Context context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context,"context");
		int size = DensityUtils.dpToPixels(32.0F);
		// The badge size is converted from dp to pixels first, and 1.5F is passed to the config
		// unchanged.
		NobleStartDecor.Config config = new NobleStartDecor.Config(size, 1.5F);
		NobleStartDecor startDecor = new NobleStartDecor(context, config);
		addSeatDecorate(startDecor);
	}

	@Override public int computeSeatHeight(){
		return DensityUtils.dpToPixels(184);
	}

	@Override public void onSeatReady2(){
		Context context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context,"context");
		// The two float values are passed as given, with no dp conversion.
		LevelAvatarBoxDecor.Config config = new LevelAvatarBoxDecor.Config(11.2F, 6.1F);
		LevelAvatarBoxDecor decor = new LevelAvatarBoxDecor(context, config);
		addSeatDecorate(decor);
	}

 	@Override public void addAvatarDecor(){
		Context context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context,"context");
		addSeatDecorate(new TopAvatarDecor(context));
	}

 	@Override public void addMicNameDecor(){
		Context context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context,"context");
		int margin = DensityUtils.dpToPixels(8.0F);
		addSeatDecorate(new MicNameDecor(context, 13, margin));
	}

	@Override public void addSpeakingRippleDecor(){
		Context context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context,"context");
		// The ripple's start radius, stop radius and stroke width are converted from dp to pixels.
		// The other config values are passed raw, with the two time values as longs.
		int start = DensityUtils.dpToPixels(1.0F);
		int stop = DensityUtils.dpToPixels(5.0F);
		int stroke = DensityUtils.dpToPixels(2.0F);
		SpeakingRippleDecor.RippleConfig config = new SpeakingRippleDecor.RippleConfig(start, stop, 250, stroke, 800L, 300L, 0.0F);
		addSeatDecorate(new SpeakingRippleDecor(context, config));
	}

	@Override public int getSeatAvatarSize(){
		// The same formula as TwoSeatOwnerView, so the guest and owner avatars in this layout
		// always match. For example, a base of 100 px gives 143 px.
		return (int)((float)((Number)BaseSeatView.jaldeVikAvatarSizeLazy.getValue()).intValue() * 1.43F);
	}
}
