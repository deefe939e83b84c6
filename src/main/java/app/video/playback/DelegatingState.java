/*
 * Base for states that wrap another state in a replaceable delegate field. StatusObserver swaps
 * this delegate instead of replacing the wrapper.
 */
package app.video.playback;

public abstract class DelegatingState extends BasePlayerStatus {
    public BasePlayerStatus delegate;

    public DelegatingState(VideoStatus videoStatus, BasePlayerStatus basePlayerStatus) {
        super(videoStatus);
        this.delegate = basePlayerStatus;
    }
}
