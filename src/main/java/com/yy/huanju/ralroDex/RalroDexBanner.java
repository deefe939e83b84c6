/*
 * Inflates its layout into itself, caches five child views by id, and exposes setters that fill
 * them from outside: a formatted countdown, the avatar, playing indicator and message from a
 * RalroDexInfo, and a click listener for the close button. Each setter first checks that its
 * cached view is non-null, so a layout lacking one of these ids makes that setter do nothing
 * instead of throwing.
 */
package com.yy.huanju.ralroDex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.ralrodex.RalroDexInfo;

public final class RalroDexBanner extends ConstraintLayout {

    public HelloImageView avatarView;
    public HelloImageView playingView;
    public TextView messageView;
    public ImageView closeView;
    public TextView countDownView;

    public RalroDexBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalroDexBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this banner; the
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.xw, this, true);
        avatarView = findViewById(R.id.iv_avatar);
        playingView = findViewById(R.id.iv_playing);
        messageView = findViewById(R.id.tv_msg);
        closeView = findViewById(R.id.iv_close);
        countDownView = findViewById(R.id.tv_count_down);
    }

    public final void setCountDown(int time) {
        if (countDownView != null) {
            // The time is passed as the format argument of string resource bv0.
            countDownView.setText(AppUtils2.getFormattedString(R.string.bv0, time));
        }
    }

    public final void setBannerInfo(RalroDexInfo info) {
        HelloImageView helloImageView = avatarView;
        if (helloImageView != null) {
            String avatar = info.avatar;
            helloImageView.setImageUrl(avatar == null || avatar.length() == 0 ? "res://com.yy.huanju/2131233322" : info.avatar);
        }
        HelloImageView helloImageView2 = playingView;
        if (helloImageView2 != null) {
            // The playing indicator always gets the same packaged resource, whatever the info
            // holds.
            helloImageView2.setImageUrl("res://com.yy.huanju/2131230844");
        }
        TextView textView = messageView;
        if (textView != null) {
            textView.setText(info.message);
        }
    }

    public final void setCloseListener(OnClickListener listener) {
        ImageView imageView = closeView;
        if (imageView != null) {
            // Replaces any listener set earlier on the close button.
            imageView.setOnClickListener(listener);
        }
    }
}
