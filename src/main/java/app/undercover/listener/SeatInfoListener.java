/*
 * Single callback that receives one UndercoverInfo object covering all seats.
 */
package app.undercover.listener;

import app.undercover.model.UndercoverInfo;

public interface SeatInfoListener {
    void onAllSeatUndercoverInfo(UndercoverInfo undercoverInfo);
}
