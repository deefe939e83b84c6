/*
 * Holds one shared, mutable list of named entries. Each entry subclass builds an Intent from a
 * context and a serializable payload.
 */
package kyiv.plugin.localization;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntryRegistry {
    public List<EntryRegistry.Entry> entries = new ArrayList<>();

    public static final EntryRegistry instance = new EntryRegistry();

    public abstract static class Entry {
        public final String name;

        public abstract Intent createIntent(Context context, Serializable data);

        public Entry(String name) {
            this.name = name;
        }
    }
}
