/*
 * Callback for a music URL request, receiving either an int error code or the resolved URL
 * message.
 */
package app.music.callback;

import kotlin.Metadata;

import hello.server.Music$HiFiveMusicUrl;

@Metadata
public interface HiFiveUrlCallback {
    void onError(int i);

    void onUrlReady(Music$HiFiveMusicUrl musicUrl);
}
