/*
 * Defines the owner seat for the two-seat template. It has a fixed height of 184 dp, a top avatar
 * decoration, a nickname decoration with a size argument of 13 and an 8 dp margin, and an avatar
 * 1.43 times the shared base size. It matches the guest TwoSeatView in these values.
 */
package com.yy.huanju.jaldevik.config.jaldevik.two;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseSeatView;
import com.yy.huanju.jaldevik.template.chat.DefaultSeatOwnerView;
import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;

import app.jaldevik.decor.top.TopAvatarDecor;
import app.core.DensityUtils;

public final class TwoSeatOwnerView extends DefaultSeatOwnerView {
	public TwoSeatOwnerView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	public TwoSeatOwnerView(Context context, AttributeSet attrs){
		// LayoutInflater calls the two-argument constructor when it builds the view from XML. This
		// one passes 0 as the default style.
		this(context, attrs,  0);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override public int computeSeatHeight(){
		return DensityUtils.dpToPixels(184);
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

	@Override public int getSeatAvatarSize(){
		// The shared base size is scaled and then truncated. For example, a base of 45 px gives
		// (int)(45 × 1.43) = (int)64.35 = 64 px.
		return (int)((float)((Number)BaseSeatView.jaldeVikAvatarSizeLazy.getValue()).intValue() * 1.43F);
	}
}
