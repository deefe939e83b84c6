package app.livevideo.seatevent;

import q.y.a.rennorex.proto.HelloRennoRexInfo;

import q.y.a.t3.template.source.listener.JaldeVikView;

/**
 * Seat event listener that is also a JaldeVikView, so one object serves both roles.
 */
public interface LiveVideoSeatEventListener extends JaldeVikView {
  void onSeatEvent(HelloRennoRexInfo seatEvent);
}
