/*
 * Receives the video's full size and its cropped size when they change.
 */
package app.room.call;

@kotlin.Metadata
public interface MediaSizeListener {
    void onSizeChanged(int videoWidth, int videoHeight, int cropWidth, int cropHeight);
}
