/*
 * Runnable that tells the LotteryComponent the result translate animation has finished for the
 * given full-screen SVGA view, then invokes the optional callback. It captures all three values at
 * construction, so it can be posted to a handler or a view and run later.
 */
package app.lottery.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import com.yy.huanju.dorviNia.component.LotteryComponent;

public final class LotteryResultAnimTask implements Runnable {
    public final LotteryComponent lotteryComponent;
    public final FullScreenInRoomSVGAView fullScreenSvgaView;
    public final Function0 callback;

    @Override
    public final void run() {
        LotteryComponent component = this.lotteryComponent;
        FullScreenInRoomSVGAView svgaView = this.fullScreenSvgaView;
        Function0 callback = this.callback;
        // Both the component and the view must be non-null; a null here throws before any work is
        // done.
        Intrinsics.checkNotNullParameter(component, "this$0");
        Intrinsics.checkNotNullParameter(svgaView, "$fullScreenSvgaView");
        component.doAfterResultTranslateAnimDone(svgaView);
        if (callback != null) {
            callback.invoke();
        }
    }

    public LotteryResultAnimTask(LotteryComponent component, FullScreenInRoomSVGAView svgaView, Function0 callback) {
        this.lotteryComponent = component;
        this.fullScreenSvgaView = svgaView;
        this.callback = callback;
    }
}
