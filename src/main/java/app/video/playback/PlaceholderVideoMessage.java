/*
 * Player configuration that replaces DefaultPlayerConfig's flags mask with a fixed constant and
 * its timeout with 0.
 */
package app.video.playback;

import kotlin.Metadata;

import k0.a.player.DefaultPlayerConfig;

@Metadata
public final class PlaceholderVideoMessage extends DefaultPlayerConfig {
    @Override
    public int getFlagsMask() {
        return 680061249;
    }

    @Override
    public int getTimeoutMs() {
        return 0;
    }
}
