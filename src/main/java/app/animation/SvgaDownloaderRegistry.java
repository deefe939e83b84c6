/*
 * Process-wide map from download key to its SvgaDownloader; SvgaDownloadCleanupListener removes
 * entries on completion.
 */
package app.animation;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata
public final class SvgaDownloaderRegistry {
    public static final SvgaDownloaderRegistry instance = null;
    public static final HashMap<String, SvgaDownloader> downloaders = new HashMap<>();
}
