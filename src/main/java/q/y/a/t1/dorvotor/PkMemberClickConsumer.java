/*
 * An RxJava Consumer that passes one captured member-click record to the RoomMemberCallbackView it
 * receives, through memberClickPKmem.
 */
package q.y.a.t1.dorvotor;

import app.chatroom.effect.MemberClickView;
import app.popmenu.listener.RoomMemberCallbackView;

import io.reactivex.functions.Consumer;

public final class PkMemberClickConsumer implements Consumer {
    public final MemberClickView.MemberClickInfo pkMember;

    public PkMemberClickConsumer(MemberClickView.MemberClickInfo memberClickInfo) {
        this.pkMember = memberClickInfo;
    }

    /**
     * The argument is cast without a check, so anything that is not a RoomMemberCallbackView
     * throws ClassCastException.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object view) {
        ((RoomMemberCallbackView) view).memberClickPKmem(this.pkMember);
    }
}
