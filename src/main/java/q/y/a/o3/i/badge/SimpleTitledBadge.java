package q.y.a.o3.i.badge;

import kotlin.Metadata;

import dora.voice.changer.R;

@Metadata
public final class SimpleTitledBadge extends BaseBadge {
    public SimpleTitledBadge() {
        // Passes two fixed resource ids, so every instance of this badge holds the same values.
        super(R.drawable.ayf, R.string.b3q);
    }
}
