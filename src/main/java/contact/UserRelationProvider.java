/*
 * Declares suspend-style relation calls that each produce an Integer: follow a user, count a
 * user's followers, and send a buddy request with a remark and a message.
 */
package contact;

import kotlin.coroutines.Continuation;

public interface UserRelationProvider {
    Object followUser(int uid, int type, int opType, String extra, Continuation<? super Integer> continuation);

    Object getFansCount(int uid, Continuation<? super Integer> continuation);

    Object requestAddBuddyWithMessage(int uid, String remark, String message, int source, String extra, Continuation<? super Integer> continuation);
}
