/*
 * Posts a FriendOpEvent with op DELETE_FRIEND and the given uid on the default EventBus for
 * subscribers.
 */
package q.y.a.v1.event;

import com.yy.huanju.contact.event.FriendOpEvent;

import org.greenrobot.eventbus.EventBus;

public class FriendEventPoster {
    public static void postDeleteFriend(int uid) {
        FriendOpEvent event = new FriendOpEvent();
        event.op = FriendOpEvent.OP_FRIEND.DELETE_FRIEND;
        event.uid = uid;
        EventBus.getDefault().post(event);
    }
}
