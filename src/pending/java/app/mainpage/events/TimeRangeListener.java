package app.mainpage.events;

@b0.Metadata
public interface TimeRangeListener {
    void onEndTime(long time);

    void onStartTime(long time);
}
