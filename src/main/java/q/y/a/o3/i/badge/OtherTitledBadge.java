package q.y.a.o3.i.badge;

import kotlin.Metadata;

import dora.voice.changer.R;

@Metadata
public final class OtherTitledBadge extends BaseBadge {
    public OtherTitledBadge() {
        // Fixes both BaseBadge arguments to resource ids, so every instance holds identical
        // values.
        super(R.drawable.ayg, R.string.a5i);
    }
}
