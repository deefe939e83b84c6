package anonymous.quiz;

import b0.Metadata;
import b0.s.b.Intrinsics;

@Metadata
public final class TitleItem extends ListItem {
    public final int index;
    public final String title;

    public TitleItem(int index, String title) {
        super(null);
        Intrinsics.f(title, "title");
        this.index = index;
        this.title = title;
    }
}
