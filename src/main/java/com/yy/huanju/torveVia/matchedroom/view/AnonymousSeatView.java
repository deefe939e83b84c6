/*
 * Builds one seat widget from a layout with an avatar image, a nickname text and a ripple ring,
 * and implements OperateButtonCallback so callers update it through that interface. Each child is
 * looked up by id and every later use is null-guarded, so a layout without one of them skips that
 * part. Avatar and nickname clicks go to SeatAvatarClickListener and SeatClickListener, each given
 * this view. The two Function1 listener fields are public and set through the two setters at the
 * end.
 */
package com.yy.huanju.torveVia.matchedroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.CircledRippleImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.torvevia.room.view.OperateButtonCallback;
import app.torvevia.room.view.SeatAvatarClickListener;
import app.torvevia.room.view.SeatClickListener;
import app.core.DensityUtils;

@Metadata
public final class AnonymousSeatView extends ConstraintLayout implements OperateButtonCallback {

    public HelloImageView avatarView;
    public TextView nicknameView;
    public CircledRippleImageView rippleView;
    public int seatIndex;
    /**
     * Both listeners take an Integer and start null; code here only stores them.
     */
    public Function1<? super Integer, Unit> onOperateButtonClickListener;
    public Function1<? super Integer, Unit> onUserInfoClickListener;

    public static final int DEFAULT_VALUE = 0;

    public AnonymousSeatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AnonymousSeatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(getContext(), R.layout.s1, this);
        this.avatarView = (HelloImageView) findViewById(R.id.ivAvatar);
        this.nicknameView = (TextView) findViewById(R.id.tvNickname);
        // Each lookup may return null if the layout lacks that id, hence the checks that follow.
        this.rippleView = (CircledRippleImageView) findViewById(R.id.rippleView);

        HelloImageView helloImageView = this.avatarView;
        if (helloImageView != null) {
            helloImageView.setOnClickListener(new SeatAvatarClickListener(this));
        }

        TextView textView = this.nicknameView;
        if (textView != null) {
            textView.setOnClickListener(new SeatClickListener(this));
        }
        CircledRippleImageView circledRippleImageView = this.rippleView;
        if (circledRippleImageView != null) {
            // Widths and spacing are given in dp and converted to pixels, so the ring keeps its
            // size on any screen density.
            circledRippleImageView.setRippleWidth(DensityUtils.dpToPx(1.0f));
            circledRippleImageView.setRippleSpace(DensityUtils.dpToPx(5.0f));
            // Speed and the two alpha durations are passed as raw numbers; the ring does not
            // animate until setOperateEnabled(true) starts it.
            circledRippleImageView.setRippleSpeed(500);
            circledRippleImageView.setInnerBorderWidth(DensityUtils.dpToPx(2.0f));
            circledRippleImageView.setOuterBorderWidth(DensityUtils.dpToPx(21.0f));
            circledRippleImageView.setRippleEndAlphaDuration(300L);
            circledRippleImageView.setRippleStartAlphaDuration(800L);
            // Starts with a color resource id; setPrefixImageResId later overwrites it with
            // whatever int it gets.
            circledRippleImageView.setRippleColor(R.color.aa);
        }
    }

    @Override
    public void setOperateEnabled(boolean enabled) {
        // Enabling starts the ripple and shows it; disabling stops it and sets GONE, so a stopped
        // ring takes no layout space.
        if (enabled) {
            CircledRippleImageView circledRippleImageView = this.rippleView;
            if (circledRippleImageView != null) {
                circledRippleImageView.startRipple();
            }
            AppUtils2.setVisibilitySafe((View) this.rippleView, View.VISIBLE);
        } else {
            CircledRippleImageView circledRippleImageView = this.rippleView;
            if (circledRippleImageView != null) {
                circledRippleImageView.stopRipple();
            }
            AppUtils2.setVisibilitySafe((View) this.rippleView, View.GONE);
        }

    }

    @Override
    public void setPrefixImageResId(int color) {
        CircledRippleImageView circledRippleImageView = this.rippleView;
        if (circledRippleImageView != null) {
            circledRippleImageView.setRippleColor(color);
        }
    }

    @Override
    public void setSubText(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        HelloImageView helloImageView = this.avatarView;
        if (helloImageView != null) {
            helloImageView.setImageUrl(url);
        }

    }

    @Override
    public void setText(String nickname) {
        // A null nickname throws before any view is touched.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        TextView textView = this.nicknameView;
        if (textView != null) {
            textView.setText(nickname);
        }
    }

    public void setOnOperateButtonClick(Function1<? super Integer, Unit> listener) {
        this.onOperateButtonClickListener = listener;
    }

    public void setOnUserInfoClick(Function1<? super Integer, Unit> listener) {
        this.onUserInfoClickListener = listener;
    }

}
