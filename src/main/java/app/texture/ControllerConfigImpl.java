/*
 * Immutable ControllerConfig whose getters return three public final fields. PlayerController
 * reads them: the start position and the single flag once in its constructor, autoplay on start.
 */
package app.texture;

public final class ControllerConfigImpl implements ControllerConfig {
    public final boolean single;
    public final boolean autoPlay;
    public final int startPosition;

    public ControllerConfigImpl(boolean single, boolean autoPlay, int startPosition, boolean shouldRunIfRunning) {
        this.single = single;
        this.autoPlay = autoPlay;
        this.startPosition = startPosition;
    }

    public boolean isSingle() {
        return this.single;
    }

    public int getStartPosition() {
        return this.startPosition;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }
}
