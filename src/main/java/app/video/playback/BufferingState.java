/*
 * Shared video status named "buffering", passing null as VideoStatus's second argument.
 */
package app.video.playback;

import kotlin.Metadata;

@Metadata
public final class BufferingState extends VideoStatus {
    public static final BufferingState instance = new BufferingState();

    public BufferingState() {
        super("buffering", null);
    }
}
