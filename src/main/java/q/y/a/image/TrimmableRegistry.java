package q.y.a.image;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.ArrayList;

/**
 * Trimmables are only collected here and are never removed, so each registered one stays
 * referenced.
 */
public class TrimmableRegistry implements MemoryTrimmableRegistry {
    public ArrayList<MemoryTrimmable> trimmables = new ArrayList<>();

    @Override // com.facebook.common.memory.MemoryTrimmableRegistry
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        this.trimmables.add(trimmable);
    }

    /** Registered trimmables are kept (see above), so there is nothing to drop here. */
    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
    }
}
