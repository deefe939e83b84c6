/*
 * Empty marker interface with no members; it only tags implementing types.
 */
package q.y.a.v1.contacts;

public interface FriendListMarker {
}
