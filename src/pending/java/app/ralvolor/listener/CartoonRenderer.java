/*
 * Fills the relation cartoon card of a RalvolorEffectView from a RelationCartoonBean and reveals
 * it. RalvolorController posts this runnable on the view's handler after a delay. run writes both
 * partners' avatars, nicknames and titles, then the date, text and picture, and finally fades in
 * the delayed group and the save button. Each cached view is null-checked, so a layout lacking one
 * of these ids just skips that step.
 */
package app.ralvolor.listener;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.misc.AppUtils;
import app.download2.DateUtils2;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.ralvolor.model.RelationCartoonBean;
import com.yy.huanju.ralvolor.view.RalvolorEffectView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import java.util.Arrays;

import app.apm.util.AppUtils2;

public final class CartoonRenderer implements Runnable {
    public final RelationCartoonBean data;
    public final RalvolorEffectView effectView;

    public CartoonRenderer(RelationCartoonBean relationCartoonBean, RalvolorEffectView ralvolorEffectView) {
        this.data = relationCartoonBean;
        this.effectView = ralvolorEffectView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RelationCartoonBean relationCartoonBean = this.data;
        RalvolorEffectView ralvolorEffectView = this.effectView;
        Intrinsics.checkNotNullParameter(relationCartoonBean, "$data");
        Intrinsics.checkNotNullParameter(ralvolorEffectView, "this$0");
        // Partner slots are filled only when there are exactly two relation entries. With any
        // other count, the avatar, name and title slots stay as they were, but the fields below
        // are still set.
        if (relationCartoonBean.getRelation().size() == 2) {
            HelloImageView helloImageView = (HelloAvatar) ralvolorEffectView.findCachedView(R.id.avatar1);
            if (helloImageView != null) {
                helloImageView.setImageUrl(relationCartoonBean.getRelation().get(0).getAvatar());
            }
            TextView textView = (TextView) ralvolorEffectView.findCachedView(R.id.nameTv1);
            if (textView != null) {
                textView.setText(relationCartoonBean.getRelation().get(0).getNickName());
            }
            // Visibility 0 is View.VISIBLE; each title is shown before its text is set.
            View view = (TextView) ralvolorEffectView.findCachedView(R.id.title1);
            if (view != null) {
                view.setVisibility(0);
            }
            TextView textView2 = (TextView) ralvolorEffectView.findCachedView(R.id.title1);
            if (textView2 != null) {
                textView2.setText(relationCartoonBean.getRelation().get(0).getText());
            }
            HelloImageView helloImageView2 = (HelloAvatar) ralvolorEffectView.findCachedView(R.id.avatar2);
            if (helloImageView2 != null) {
                helloImageView2.setImageUrl(relationCartoonBean.getRelation().get(1).getAvatar());
            }
            TextView textView3 = (TextView) ralvolorEffectView.findCachedView(R.id.nameTv2);
            if (textView3 != null) {
                textView3.setText(relationCartoonBean.getRelation().get(1).getNickName());
            }
            View view2 = (TextView) ralvolorEffectView.findCachedView(R.id.title2);
            if (view2 != null) {
                view2.setVisibility(0);
            }
            TextView textView4 = (TextView) ralvolorEffectView.findCachedView(R.id.title2);
            if (textView4 != null) {
                textView4.setText(relationCartoonBean.getRelation().get(1).getText());
            }
        }
        TextView textView5 = (TextView) ralvolorEffectView.findCachedView(R.id.loveDateTv);
        if (textView5 != null) {
            // formTime is treated as seconds and scaled to milliseconds for the formatter; for
            // example, 5 becomes 5000.
            textView5.setText(DateUtils2.formatDotDate(relationCartoonBean.getFormTime() * 1000));
        }
        TextView textView6 = (TextView) ralvolorEffectView.findCachedView(R.id.loveTv);
        if (textView6 != null) {
            textView6.setText(relationCartoonBean.getCreateText());
        }
        HelloImageView helloImageView3 = (HelloImageView) ralvolorEffectView.findCachedView(R.id.loveImg);
        if (helloImageView3 != null) {
            helloImageView3.setImageUrl(relationCartoonBean.getLastPicture());
        }
        HelloImageView helloImageView4 = (HelloImageView) ralvolorEffectView.findCachedView(R.id.loveImg);
        // The picture view is handed to showViews only after its URL is set.
        RalvolorEffectView.showViews(ralvolorEffectView, helloImageView4);
        // The delayed group and the save button are handled together: first made visible, then
        // faded to full alpha.
        View[] views = {(Group) ralvolorEffectView.findCachedView(R.id.delayShow), (TextView) ralvolorEffectView.findCachedView(R.id.saveImageBtn)};
        for (View view3 : Arrays.copyOf(views, 2)) {
            AppUtils2.setVisibilitySafe(view3, 0);
        }
        for (View view4 : views) {
            if (view4 != null) {
                // The call uses target alpha 1 and 200 as the duration argument. Null entries are
                // skipped here, whereas the loop above passes them to setVisibilitySafe as they
                // are.
                AppUtils.animateAlpha(view4, 1, 200, null);
            }
        }
    }
}
