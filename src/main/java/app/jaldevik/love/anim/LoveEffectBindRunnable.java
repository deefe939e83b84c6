/*
 * Fills the love effect view with the pair's avatars and names, the current date, the room text
 * and the love image, then reveals and fades in the delayed-show group and the save button.
 * LoveEffectPlaybackListener posts it as a delayed step after playback is cancelled. It reads only
 * the LoveEffectData captured at construction.
 */
package app.jaldevik.love.anim;

import app.download2.DateUtils2;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

import dora.voice.changer.R;

import java.util.Arrays;

import app.misc.AppUtils;

import app.apm.util.AppUtils2;

public final class LoveEffectBindRunnable implements Runnable {
    public final LoveEffectData data;
    public final LoveEffectView effectView;

    public LoveEffectBindRunnable(LoveEffectData loveEffectData, LoveEffectView loveEffectView) {
        this.data = loveEffectData;
        this.effectView = loveEffectView;
    }

    @Override
    public final void run() {
        LoveEffectData loveEffectData = this.data;
        LoveEffectView loveEffectView = this.effectView;
        Intrinsics.checkNotNullParameter(loveEffectData, "$data");
        Intrinsics.checkNotNullParameter(loveEffectView, "this$0");
        // Avatars and names are bound only when exactly two pairs are present. With any other
        // count those four views keep their old content, while the date, text and image below
        // still update.
        if (loveEffectData.pairsInfo.size() == 2) {
            HelloImageView helloImageView = (HelloImageView) loveEffectView.findView(R.id.avatar1);
            if (helloImageView != null) {
                // A Triple's first element is used as the avatar URL and its second element as the
                // display name.
                helloImageView.setImageUrl(loveEffectData.pairsInfo.get(0).getFirst());
            }
            TextView textView = (TextView) loveEffectView.findView(R.id.nameTv1);
            if (textView != null) {
                textView.setText(loveEffectData.pairsInfo.get(0).getSecond());
            }
            HelloImageView helloImageView2 = (HelloImageView) loveEffectView.findView(R.id.avatar2);
            if (helloImageView2 != null) {
                helloImageView2.setImageUrl(loveEffectData.pairsInfo.get(1).getFirst());
            }
            TextView textView2 = (TextView) loveEffectView.findView(R.id.nameTv2);
            if (textView2 != null) {
                textView2.setText(loveEffectData.pairsInfo.get(1).getSecond());
            }
        }
        // The date comes from the clock at the moment this runs, which is some seconds after
        // playback was cancelled.
        TextView textView3 = (TextView) loveEffectView.findView(R.id.loveDateTv);
        if (textView3 != null) {
            textView3.setText(DateUtils2.formatDotDate(System.currentTimeMillis()));
        }
        TextView textView4 = (TextView) loveEffectView.findView(R.id.loveTv);
        if (textView4 != null) {
            // The room name is formatted into string resource arp, so the wording lives in
            // resources and only the name varies.
            textView4.setText(AppUtils2.getFormattedString(R.string.arp, loveEffectData.roomName));
        }
        HelloImageView helloImageView3 = (HelloImageView) loveEffectView.findView(R.id.loveImg);
        if (helloImageView3 != null) {
            helloImageView3.setImageUrl(loveEffectData.loveImg);
        }
        // The love image is looked up a second time so that it can be passed to showViews after
        // its URL has been set.
        HelloImageView helloImageView4 = (HelloImageView) loveEffectView.findView(R.id.loveImg);
        loveEffectView.showViews(helloImageView4);
        Group group = (Group) loveEffectView.findView(R.id.delayShow);
        TextView textView5 = (TextView) loveEffectView.findView(R.id.saveImageBtn);
        // The group and the save button are handled as a pair: first setVisibilitySafe with 0,
        // then animateAlpha toward 1 with 200.
        View[] views = {group, textView5};
        View[] copyOf = Arrays.copyOf(views, 2);
        // The array copy holds the same two references, so this loop and the fade loop below act
        // on the same views.
        for (View view : copyOf) {
            AppUtils2.setVisibilitySafe(view, 0);
        }
        for (View view : views) {
            // A missing view is skipped for the fade, but it was still handed to setVisibilitySafe
            // above.
            if (view != null) {
                AppUtils.animateAlpha(view, 1, 200, null);
            }
        }
    }
}
