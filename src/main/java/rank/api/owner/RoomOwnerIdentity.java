/*
 * A facet that exposes the room owner's uid and the id of the room.
 */
package rank.api.owner;

import service.facet.Facet;

public interface RoomOwnerIdentity extends Facet {

    int ownerUid();

    long roomId();
}
