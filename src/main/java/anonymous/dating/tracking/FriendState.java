/*
 * Holds shared friend-tracking state; FriendLoadListener reads and writes isFriend to detect the
 * change to friend.
 */
package anonymous.dating.tracking;

import android.content.BroadcastReceiver;

import app.contact.loader.ContactPool;

public final class FriendState {
    public static boolean isFriend;
    public static BroadcastReceiver receiver;
    public static ContactPool.ContactListener contactListener;
}
