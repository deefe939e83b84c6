package q.y.a.o3.i.badge;

import b0.Metadata;
import b0.s.b.Intrinsics;

import dora.voice.changer.R;

@Metadata
public final class StatusSvgBadge extends SvgBadge {
    public StatusSvgBadge(Boolean bool) {
        // A null-safe comparison is used, so both null and FALSE pick the second title.
        super(R.drawable.ayh, Intrinsics.a(bool, Boolean.TRUE) ? R.string.ff : R.string.v2, null, null, 12);
    }
}
