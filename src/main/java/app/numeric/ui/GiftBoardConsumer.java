/*
 * RxJava 2 consumer that takes a room member callback view and asks it to show the gift board for
 * the component's mTargetUid. That uid is read when each item arrives, not when the consumer is
 * built.
 */
package app.numeric.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.numeric.NumericComponent;

import app.popmenu.listener.RoomMemberCallbackView;

public final class GiftBoardConsumer implements Consumer {
    public final NumericComponent component;

    @Override
    public final void accept(Object obj) {
        NumericComponent numericComponent = this.component;
        RoomMemberCallbackView roomMemberCallbackView = (RoomMemberCallbackView) obj;
        Intrinsics.checkNotNullParameter(numericComponent, "this$0");
        roomMemberCallbackView.showGiftBoardDialogByVelteNor(numericComponent.mTargetUid);
    }

    public GiftBoardConsumer(NumericComponent numericComponent) {
        this.component = numericComponent;
    }
}
