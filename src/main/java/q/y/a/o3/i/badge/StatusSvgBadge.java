package q.y.a.o3.i.badge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

@Metadata
public final class StatusSvgBadge extends SvgBadge {
    public StatusSvgBadge(Boolean bool) {
        // Intrinsics.areEqual accepts null, so only Boolean.TRUE picks ff; false or null picks v2.
        // Mask 12 enables both URLs.
        super(R.drawable.ayh, Intrinsics.areEqual(bool, Boolean.TRUE) ? R.string.ff : R.string.v2, null, null, 12);
    }
}
