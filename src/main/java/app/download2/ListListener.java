package app.download2;

import java.util.List;

/**
 * Hears a fetched pair of lists (a user's page decorations: avatar boxes, profile backgrounds).
 */
public interface ListListener {
    void onListsChanged(List list, List list2);
}
