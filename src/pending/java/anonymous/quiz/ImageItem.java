package anonymous.quiz;

import b0.Metadata;

@Metadata
public final class ImageItem extends ListItem {
    public static final ImageItem DEFAULT = new ImageItem();

    public ImageItem() {
        super(null);
    }
}
