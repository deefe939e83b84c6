/*
 * Shared video status named "inited", with null as VideoStatus's second argument.
 */
package app.video.playback;

import kotlin.Metadata;

@Metadata
public final class InitedState extends VideoStatus {
    public static final InitedState instance = new InitedState();

    public InitedState() {
        super("inited", null);
    }
}
