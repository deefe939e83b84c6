/*
 * Row item carrying no data; DEFAULT gives one shared instance.
 */
package anonymous.quiz;

import kotlin.Metadata;

@Metadata
public final class ImageItem extends ListItem {
    public static final ImageItem DEFAULT = new ImageItem();

    public ImageItem() {
        super(null);
    }
}
