package app.ralmerix;

import androidx.annotation.NonNull;

import app.quavorix.RalmeRixInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds footprint helpers; the shared instance is built with a null holder, which the constructor
 * ignores.
 */
public class FootprintRepository {

    public static class SingletonHolder {
        public static final FootprintRepository INSTANCE;

        static {
            INSTANCE = new FootprintRepository(null);
        }
    }

    @NonNull
    public final ArrayList<Long> parseRoomIds(List<RalmeRixInfo> infos) {
        ArrayList<Long> roomIds = new ArrayList<>();
        int size = infos.size();

        for (int i = 0; i < size ; i++) {
            // Long.parseLong throws NumberFormatException on a non-numeric roomId, aborting the
            // whole list.
            Long roomId = Long.parseLong(infos.get(i).roomId);
            roomIds.add(roomId);
        }
        return roomIds;
    }

    public FootprintRepository(FootprintModelHolder holder) {
    }
}
