package app.base.live.room.service.controller.seat;

import app.room.module.RoomModule;

/**
 * The room service's mic seat controller.
 */
public interface RoomSeatApi extends RoomModule {
}
