package sdk.core.room.module.service;

/**
 * The media service as seen by the video side: told when the base video size changes.
 */
public interface SdkService {
    void onSizeChanged(short videoW, short videoH);
}
