package q.y.a.o3.i.badge;

import kotlin.Metadata;

import dora.voice.changer.R;

@Metadata
public final class DefaultSvgBadge extends SvgBadge {
    public DefaultSvgBadge() {
        // Both resource values are fixed, and mask 12 (4 plus 8) turns on both default animation
        // URLs.
        super(R.drawable.aye, R.string.ccz, null, null, 12);
    }
}
