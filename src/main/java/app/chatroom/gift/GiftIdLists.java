/*
 * Holds three empty int arrays as shared public constants.
 */
package app.chatroom.gift;

public class GiftIdLists {
    public static final int[] emptyIdsFirst = {};
    public static final int[] emptyIdsSecond = {};
    public static final int[] emptyIdsThird = {};
}
