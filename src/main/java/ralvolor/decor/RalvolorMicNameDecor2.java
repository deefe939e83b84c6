/*
 * A mic name decor whose layout params stretch it between the parent's start and end and place it
 * below the view with id mic_avatar.
 */
package ralvolor.decor;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;

import app.core.DensityUtils;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public class RalvolorMicNameDecor2 extends MicNameDecor {
    public RalvolorMicNameDecor2(Context context, int seatIndex, int avatarSize) {
        super(context, seatIndex, avatarSize);
    }

    @Override
    public ConstraintLayout.LayoutParams createLayoutParams() {
        // Width 0 lets the start and end constraints set the width, and height -2 wraps the
        // content; the 0 given to the parent constraints below stands for the parent layout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, -2);
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        layoutParams.topToBottom = R.id.mic_avatar;
        layoutParams.bottomToBottom = 0;
        layoutParams.topMargin = this.marginTop;
        layoutParams.bottomMargin = DensityUtils.dpToPx((float) 7);
        layoutParams.leftMargin = DensityUtils.dpToPx((float) 7);
        layoutParams.rightMargin = DensityUtils.dpToPx((float) 7);
        return layoutParams;
    }
}
