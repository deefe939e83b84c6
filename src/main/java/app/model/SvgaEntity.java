package app.model;

import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * A parsed SVGA animation as the svga memory cache holds it. Its size is what one frame of the
 * animation's view box takes in ARGB_8888 (4 bytes a pixel).
 */
public final class SvgaEntity {
    public SVGAVideoEntity videoItem;

    public SvgaEntity(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public int getSize() {
        SVGAVideoEntity item = videoItem;
        if (item == null) {
            return 0;
        }
        return (int) (item.getVideoSize().width * item.getVideoSize().height * 4);
    }

    /** Drops the parsed video once no reference holds the entity. */
    public void release() {
        videoItem = null;
    }
}
