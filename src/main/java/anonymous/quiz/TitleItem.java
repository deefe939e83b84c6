/*
 * Numbered question heading row: index is zero-based and title is required non-null text.
 */
package anonymous.quiz;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class TitleItem extends ListItem {
    public final int index;
    public final String title;

    public TitleItem(int index, String title) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        this.index = index;
        this.title = title;
    }
}
