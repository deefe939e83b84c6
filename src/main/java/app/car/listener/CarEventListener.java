/*
 * Listener told when the car page is reset.
 */
package app.car.listener;

@kotlin.Metadata
public interface CarEventListener extends CarBaseListener {
    void onCarPageReset();
}
