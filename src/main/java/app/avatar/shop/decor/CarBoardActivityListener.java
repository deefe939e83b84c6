/*
 * Callback contract that CarBoardActivityObserver fires through a shared publisher once activity
 * cars have been received.
 */
package app.avatar.shop.decor;

import kotlin.Metadata;

@Metadata
public interface CarBoardActivityListener {
    void onGetCarBoardActivitySuccess();
}
