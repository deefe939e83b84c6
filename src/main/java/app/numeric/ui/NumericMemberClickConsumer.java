/*
 * RxJava 2 consumer that, for each room member callback view it receives, acts on the component's
 * mTargetUid. When that uid equals the component's myUid, the contact info page opens. For any
 * other user, a member contact card pops up instead. Both uids are read at the moment each item
 * arrives.
 */
package app.numeric.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.numeric.NumericComponent;

import app.popmenu.listener.RoomMemberCallbackView;

public final class NumericMemberClickConsumer implements Consumer {
    public final NumericComponent component;

    @Override
    public final void accept(Object obj) {
        NumericComponent numericComponent = this.component;
        RoomMemberCallbackView roomMemberCallbackView = (RoomMemberCallbackView) obj;
        Intrinsics.checkNotNullParameter(numericComponent, "this$0");
        if (numericComponent.myUid == numericComponent.mTargetUid) {
            roomMemberCallbackView.goToContactInfoActivity(numericComponent.mTargetUid);
        } else {
            roomMemberCallbackView.popMemberClickContactCard(numericComponent.mTargetUid);
        }
    }

    public NumericMemberClickConsumer(NumericComponent numericComponent) {
        this.component = numericComponent;
    }
}
