package app.room.call;

@b0.c
public interface MediaSizeListener {
    /**
     * Reports both the video dimensions and the crop dimensions in one call.
     */
    void onSizeChanged(int videoWidth, int videoHeight, int cropWidth, int cropHeight);
}
