/*
 * Adapter implementing f.p_2 that keeps the given connection state listener; the service argument
 * is not stored.
 */
package app.room.service;

import listener.ConnectionStateListener;

import media.control.f;

public class RoomMediaCallbackAdapter implements f.p_2 {
  public final ConnectionStateListener stateListener;

  public RoomMediaCallbackAdapter(RoomServiceImpl service, ConnectionStateListener stateListener) {
    this.stateListener = stateListener;
  }
}
