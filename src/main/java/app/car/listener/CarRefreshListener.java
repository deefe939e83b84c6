/*
 * Listener told when the car page should refresh.
 */
package app.car.listener;

@kotlin.Metadata
public interface CarRefreshListener extends CarBaseListener {
    void onCarPageRefresh();
}
