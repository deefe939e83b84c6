/*
 * Turns each incoming UserStatusReq into a UserStatusAction that carries the request's opRes,
 * roomId and reserver fields. The action is handed to the controller's postAction instead of being
 * handled inline, and the controller must be non-null.
 */
package app.room.join.handlers;

import java.util.Objects;

import app.media.proto.server.UserStatusReq;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;

public final class JoinStateEventHandler implements io.reactivex.functions.Consumer {

    public final RoomJoinController controller;

    public JoinStateEventHandler(RoomJoinController roomJoinController) {
        this.controller = roomJoinController;
    }

    @Override
    public final void accept(Object value) {
        RoomJoinController roomJoinController = this.controller;
        UserStatusReq userStatusReq = (UserStatusReq) value;
        Objects.requireNonNull(roomJoinController);
        roomJoinController.postAction(new UserStatusAction(roomJoinController, userStatusReq.opRes, userStatusReq.roomId, userStatusReq.reserver));
    }
}
