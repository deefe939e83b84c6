/*
 * Listener for car purchases, told the id of a car once buying it succeeds.
 */
package app.car.listener;

@kotlin.Metadata
public interface BuyCarListener extends CarBaseListener {
    void onBuyCarSuccess(int carId);
}
