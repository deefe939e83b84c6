/*
 * Declares the single action of buying a car by id for a period and a count.
 */
package app.car.buy;

@kotlin.Metadata
public interface CarBuyer {
    void buyCar(int carId, int period, int count);
}
