/*
 * Starts the countdown on a RalvolorEffectView. It reveals the countdown layout, builds a timer
 * from the bean's duration and hands the timer's events to a CountDownListener. RalvolorController
 * posts it one second after the player reports a cancel.
 */
package app.ralvolor.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.transfer.CountDownTimer2;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.ralvolor.model.RelationCartoonBean;
import com.yy.huanju.ralvolor.view.RalvolorEffectView;

public final class CountDownStarter implements Runnable {
    public final RalvolorEffectView effectView;
    public final RelationCartoonBean data;

    public CountDownStarter(RalvolorEffectView ralvolorEffectView, RelationCartoonBean relationCartoonBean) {
        this.effectView = ralvolorEffectView;
        this.data = relationCartoonBean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RalvolorEffectView ralvolorEffectView = this.effectView;
        RelationCartoonBean relationCartoonBean = this.data;
        Intrinsics.checkNotNullParameter(ralvolorEffectView, "this$0");
        Intrinsics.checkNotNullParameter(relationCartoonBean, "$data");
        ConstraintLayout constraintLayout = (ConstraintLayout) ralvolorEffectView.findCachedView(R.id.countDownCl);
        RalvolorEffectView.showViews(ralvolorEffectView, constraintLayout);
        // Duration is in seconds and scaled to milliseconds; for example, 10 gives a 10000 ms
        // timer.
        CountDownTimer2 countDownTimer2 = new CountDownTimer2(relationCartoonBean.getDuration() * 1000L);
        // The timer is stored on the view before it starts, so the view holds a reference to the
        // running timer.
        ralvolorEffectView.saveTask = countDownTimer2;
        countDownTimer2.startWithListener(new CountDownListener(ralvolorEffectView));
    }
}
