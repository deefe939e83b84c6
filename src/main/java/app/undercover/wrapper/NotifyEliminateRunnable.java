/*
 * Sends the play-eliminate-effect event, with the captured LeaveReason, to the
 * VoteEliminateListener observers in the shared EventRegistry. The publisher for that interface is
 * looked up in the registry's map; on the first run it is created over EventRegistry.observers and
 * stored. The call is then made through a dynamic proxy of the interface, whose invocation handler
 * is the publisher.
 */
package app.undercover.wrapper;

import q.y.a.eventcenter.EventRegistry;
import app.undercover.listener.VoteEliminateListener;
import app.jaldevik.session.ExitReason.LeaveReason;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.event.Publisher;
import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

import java.lang.reflect.Proxy;
import java.util.Map;

public final class NotifyEliminateRunnable implements Runnable {
    public final LeaveReason result;

    public NotifyEliminateRunnable(LeaveReason leaveReason) {
        this.result = leaveReason;
    }

    @Override
    public final void run() {
        LeaveReason leaveReason = this.result;
        int i = UndercoverGameInfoCardView.ICON_SIZE_DP35;
        Intrinsics.checkNotNullParameter(leaveReason, "$result");
        Intrinsics.checkNotNullParameter(VoteEliminateListener.class, "clz");
        Map publishers = EventRegistry.publishers;
        // Because the created publisher is stored under the interface class, later runs reuse it.
        Publisher publisher = (Publisher) publishers.get(VoteEliminateListener.class);
        if (publisher == null) {
            Class<VoteEliminateListener> clz = VoteEliminateListener.class;
            publisher = new Publisher<>(VoteEliminateListener.class, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        ((VoteEliminateListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .notifyPlayEliminateEffect(leaveReason);
    }
}
