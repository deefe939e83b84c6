/*
 * Receives friend-request outcomes: accept and reject each carry a RelationItemData and an int,
 * and notifyResult carries an int and two strings.
 */
package app.friend.callback;

import kotlin.Metadata;

import follow.model.RelationItemData;

@Metadata
public interface FriendOperationCallback {
    void notifyResult(int i, String first, String second);

    void onAccept(RelationItemData relationItemData, int i);

    void onReject(RelationItemData relationItemData, int i);
}
