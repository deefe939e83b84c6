package app.localplayer;

/**
 * Empty marker interface.
 */
public interface RenderSink {
}
