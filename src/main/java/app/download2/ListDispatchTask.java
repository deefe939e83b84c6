package app.download2;

import java.util.ArrayList;
import java.util.List;

import app.buddy.remark.GetUserPageDecorationRes;
import app.buddy.remark.StringMapRecord;
import app.logging.PacketList;

/**
 * Hands a page-decoration answer to its listener (on the main thread): the records of type 1
 * (avatar boxes) as the first list, those of type 2 (profile backgrounds) as the second.
 */
public final class ListDispatchTask implements Runnable {
    public final ListListener listener;
    public final GetUserPageDecorationRes res;

    public ListDispatchTask(ListListener listener, GetUserPageDecorationRes res) {
        this.listener = listener;
        this.res = res;
    }

    @Override
    public void run() {
        List<StringMapRecord> avatarBoxes = new ArrayList<>();
        List<StringMapRecord> profileBgs = new ArrayList<>();
        for (PacketList packetList : res.infos.values()) {
            for (StringMapRecord record : packetList.items) {
                if (record.type == 1) {
                    avatarBoxes.add(record);
                } else if (record.type == 2) {
                    profileBgs.add(record);
                }
            }
        }
        listener.onListsChanged(avatarBoxes, profileBgs);
    }
}
