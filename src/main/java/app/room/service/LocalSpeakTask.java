/*
 * Runnable that pushes the service's pending local-speaking flag into the room session's seat
 * records. It reads roomSession and pending when it runs, not when it is constructed, so it
 * reflects the state current at that moment.
 */
package app.room.service;

import app.logging.Logger;
import app.room.entity.JaldeVik;
import app.room.entity.RoomSession;

public final class LocalSpeakTask implements Runnable {
  public final RoomServiceImpl service;

  public final void run() {
    RoomServiceImpl service = this.service;
    boolean pending = service.pending;
    // In a game and not preparing, both guestSeat and extraSeat are updated, whatever either call
    // returns.
    if (service.roomSession.isInGame() && !service.roomSession.isPreparing()) {
      RoomSession roomSession = service.roomSession;
      service.updateLocalSpeaking(roomSession.guestSeat, roomSession.seatIndex, pending);
      RoomSession roomSession2 = service.roomSession;
      service.updateLocalSpeaking(roomSession2.extraSeat, roomSession2.seatIndex, pending);
    } else if (!service.roomSession.isPreparing()) {
      Logger.w("RoomServiceImpl", "onLocalSpeakChange. but not in room.");
    } else {
      // While preparing, the seats are tried in array order, and the loop stops at the first one
      // for which updateLocalSpeaking returns true.
      JaldeVik[] seats = service.roomSession.seats;
      for (JaldeVik seat : seats) {
        if (service.updateLocalSpeaking(seat, service.roomSession.seatIndex, pending)) {
          return;
        }
      }
    }
  }

  public LocalSpeakTask(RoomServiceImpl service) {
    this.service = service;
  }
}
