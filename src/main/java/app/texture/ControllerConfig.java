/*
 * Read-only playback settings: single play, autoplay, and the start position.
 */
package app.texture;

/**
 * title: 控制器的配置参数
 */
public interface ControllerConfig {
    boolean isSingle();

    int getStartPosition();

    boolean isAutoPlay();
}
