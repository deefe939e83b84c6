/*
 * Declares a single callback that receives two int values on selection.
 */
package app.chatroom.gift;

public interface PairCallback {
    void onSelected(int first, int second);
}
