/*
 * Listener that receives the start and end times of a range as long values.
 */
package app.mainpage.events;

@kotlin.Metadata
public interface TimeRangeListener {
    void onEndTime(long time);

    void onStartTime(long time);
}
