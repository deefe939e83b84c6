/*
 * Passes each room item click, with all four arguments unchanged, to the owning adapter's
 * itemClickListener as read at click time; nothing happens while that listener is null.
 */
package app.mainpage.listener;

public final class ForwardingRoomCallback implements RoomClickListener {
    public final RoomItemAdapter owner;

    public ForwardingRoomCallback(RoomItemAdapter roomItemAdapter) {
        this.owner = roomItemAdapter;
    }

    @Override
    public final void onItemClick(int i, int i2, int i3, String str) {
        RoomClickListener itemClickListener = this.owner.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(i, i2, i3, str);
        }
    }
}
