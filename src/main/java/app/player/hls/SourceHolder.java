/*
 * Keeps a media-size listener in a final field, inside a diagnostic listener implementation.
 */
package app.player.hls;

import media.control.MediaEngine.DiagnosticListener;
import app.room.call.MediaSizeListener;

public final class SourceHolder implements DiagnosticListener {
    public final MediaSizeListener source;

    public SourceHolder(MediaSizeListener source) {
        this.source = source;
    }
}
