package app.picture;

/**
 * One posted picture: its url, the url of its animated version (empty when it is a still picture),
 * its size and mime type. isPlaying marks the GIF that is animating now.
 */
public final class PictureInfo {
    public final String url;
    public final String gifUrl;
    public int width;
    public int height;
    public final String mimeType;
    public final boolean isGif;
    public boolean isPlaying;

    public PictureInfo(String url, String gifUrl, int width, int height, String mimeType) {
        this.url = url;
        this.gifUrl = gifUrl;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.isGif = gifUrl != null && !gifUrl.isEmpty();
    }
}
