package lib.core.hello.room.impl.controller.join;

import io.reactivex.functions.Predicate;

import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;

/**
 * Retry rule of the media channel request: only its timeout is retried.
 */
public final class MusicItemViews implements Predicate<Throwable> {

    public static final MusicItemViews INSTANCE = new MusicItemViews();

    @Override
    public boolean test(Throwable error) {
        return error instanceof RoomException
                && ((RoomException) error).getErrorCode() == RoomErrorCode.IN_JOINMEDIACHANNEL_TIMEOUT;
    }
}
