package app.main.core.config;

/**
 * App-wide constants read by the idle-time resource preloader.
 */
public final class AppConstants {
    private AppConstants() {
    }

    /** The image preloaded with the room resources, on the same CDN as the other preloaded images. */
    public static final String preloadImageUrl = "https://cdn.example/ktv/preload_image.png";
}
