package app.livedata;

import sg.bigo.arch.base.HandlerExtKt;
import sg.bigo.arch.mvvm.PublishData;
import sg.bigo.arch.mvvm.PublishData$publish$1;

public class PublishLiveData<T> extends PublishData<T> {
    /**
     * Publication is posted to the main thread, so callers may invoke this from any thread.
     */
    public void publish(T data) {
        HandlerExtKt.runOnMainThread(new PublishData$publish$1(this, data));
    }
}
