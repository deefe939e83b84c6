/*
 * A process-wide repository reached through getInstance. It turns footprint records into lists of
 * room ids and sends visit reports without waiting for a reply.
 */
package app.ralmerix;

import androidx.annotation.NonNull;

import app.quavorix.RalmeRixInfo;

import java.util.ArrayList;
import java.util.List;

public class FootprintRepository {

    /**
     * The JVM initialises this holder only on the first getInstance call, so the single instance
     * is created lazily and exactly once.
     */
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
            Long roomId = Long.parseLong(infos.get(i).roomId);
            roomIds.add(roomId);
        }
        return roomIds;
    }

    public FootprintRepository(FootprintModelHolder holder) {
    }

    public static FootprintRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** Reports that the user visited these users' pages (type 1: profile), with extra fields; no answer is awaited. */
    public void reportFootprint(List<Integer> uids, int type, java.util.HashMap<String, String> extras) {
        app.proto.stats.ReportVisitReq req = new app.proto.stats.ReportVisitReq();
        // Each report takes the next sequence id from the shared proto helper.
        req.seqId = app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId();
        req.uids.addAll(uids);
        req.type = type;
        req.extra.putAll(extras);
        app.ipc.client.ProtoSourceHelper.getInstance().sendWithoutCallback(req);
    }
}
