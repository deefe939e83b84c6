/*
 * Runnable that logs one banner entry and appends it to the tail of the shared queue. It then asks
 * the queue to show a banner in the current top activity, which only leaves the entry waiting
 * while another banner is showing.
 */
package app.ralrodex;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;

import app.core.AppState;
import app.logging.Logger;

public final class BannerEnqueueTask implements Runnable {
    public final RalroDexInfo info;

    public BannerEnqueueTask(RalroDexInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        RalroDexInfo info = this.info;
        Intrinsics.checkNotNullParameter(info, "$info");
        Logger.e("RalroDexBannerQueue", "enqueue notify, info = " + info);
        RalroDexQueue.queue.add(info);
        Activity topActivity = AppState.getTopActivity();
        RalroDexQueue.showBanner(topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null);
    }
}
