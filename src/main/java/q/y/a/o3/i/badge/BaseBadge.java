package q.y.a.o3.i.badge;

import kotlin.Metadata;

import dora.voice.changer.R;

@Metadata
public abstract class BaseBadge extends BadgeBase {
    public BaseBadge(int titleRes, int bgRes) {
        // The icon is always the same drawable; only the two arguments vary, going in as title and
        // order.
        super(R.drawable.adq, titleRes, bgRes, null);
    }
}
