/*
 * Callback interface with a single method, foldSeat, that takes no arguments.
 */
package app.livevideo.seat;

public interface FoldSeatListener {
  void foldSeat();
}
