/*
 * Behaves the same as LotteryResultAnimTask. It is a Runnable that captures a LotteryComponent, a
 * full-screen SVGA view and an optional callback, and when run it reports the finished result
 * animation for that view and then invokes the callback.
 */
package app.lottery.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import com.yy.huanju.dorviNia.component.LotteryComponent;

public final class LotteryResultAnimTaskCopy implements Runnable {

    public final LotteryComponent lotteryComponent;
    public final FullScreenInRoomSVGAView fullScreenSvgaView;
    public final Function0 callback;

    public LotteryResultAnimTaskCopy(LotteryComponent component, FullScreenInRoomSVGAView svgaView, Function0 callback) {
        lotteryComponent = component;
        fullScreenSvgaView = svgaView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(lotteryComponent, "this$0");
        Intrinsics.checkNotNullParameter(fullScreenSvgaView, "$fullScreenSvgaView");
        lotteryComponent.doAfterResultTranslateAnimDone(fullScreenSvgaView);
        // The callback runs only after doAfterResultTranslateAnimDone returns, and it is skipped
        // when null.
        if (callback != null) {
            callback.invoke();
        }
    }
}
