package app.car.listener;

@b0.Metadata
public interface CarEventListener extends CarBaseListener {
    void onCarPageReset();
}
