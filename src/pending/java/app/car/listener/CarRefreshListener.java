package app.car.listener;

@b0.Metadata
public interface CarRefreshListener extends CarBaseListener {
    void onCarPageRefresh();
}
