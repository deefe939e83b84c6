/*
 * An RxJava Consumer that passes one captured member-click record to the RoomMemberCallbackView it
 * receives, through memberClickTimeline.
 */
package q.y.a.t1.dorvotor;

import app.chatroom.effect.MemberClickView;
import app.popmenu.listener.RoomMemberCallbackView;

import io.reactivex.functions.Consumer;

public final class TimelineMemberClickConsumer implements Consumer {
    public final MemberClickView.MemberClickInfo member;

    public TimelineMemberClickConsumer(MemberClickView.MemberClickInfo memberClickInfo) {
        this.member = memberClickInfo;
    }

    /**
     * The argument is cast without a check, so anything that is not a RoomMemberCallbackView
     * throws ClassCastException.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object view) {
        ((RoomMemberCallbackView) view).memberClickTimeline(this.member);
    }
}
