package app.car.buy;

@b0.Metadata
public interface CarBuyer {
    void buyCar(int carId, int period, int count);
}
