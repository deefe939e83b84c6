/*
 * Runnable that calls onReset on the held seat view when run, so a reset can be posted to run
 * later.
 */
package q.y.a.t3.template.source.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseSeatView;

public final class SeatViewRefreshTask implements Runnable {
    public final BaseSeatView seatView;

    public SeatViewRefreshTask(BaseSeatView seatView) {
        this.seatView = seatView;
    }

    @Override
    public final void run() {
        BaseSeatView baseSeatView = this.seatView;
        BaseSeatView.Companion companion = BaseSeatView.Companion;
        // Throws a NullPointerException if the task was built with a null seat view, before
        // onReset is called.
        Intrinsics.checkNotNullParameter(baseSeatView, "this$0");
        baseSeatView.onReset();
    }
}
