package app.base.live.room.service.controller.user;

import app.room.module.RoomModule;

/**
 * The room service's user (owner, admins) controller.
 */
public interface RoomUserApi extends RoomModule {
}
