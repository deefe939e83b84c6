/*
 * A Runnable whose run does nothing; its constructor ignores the session it receives.
 */
package app.media.room.video.event;

public class NoOpEventTask implements Runnable {

    public NoOpEventTask(SdkVideoServiceImpl session) {
    }

    @Override
    public void run() {
        // no-op
    }
}
