/*
 * Hands each published value, wrapped in Publish1, to runOnMainThread for delivery on the main
 * thread.
 */
package app.livedata;

import sg.bigo.arch.base.HandlerExtKt;
import sg.bigo.arch.mvvm.PublishData;

public class PublishLiveData<T> extends PublishData<T> {
    public void publish(T data) {
        HandlerExtKt.runOnMainThread(new Publish1(data));
    }
}
