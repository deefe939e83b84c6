/*
 * Room service contract that adds nothing to the LinkdConnListener callbacks it inherits.
 */
package app.room.call;

import net.renvatec.listener.LinkdConnListener;

public interface RoomService extends LinkdConnListener {
}
