/*
 * Marker interface for drag hosts; TabDragCallback casts each implementation to AllTabsAdapter.
 */
package app.wonderful.sort;

public interface TabSortHost {
}
