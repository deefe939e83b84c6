package app.music.resource;

/**
 * The int argument is the item position, as RecordSdkAdapter names it.
 */
public interface ResourceListener {
    void onItemRemoved(RecordResource recordResource, int i);

    void onItemSelected(RecordResource recordResource, int i);

    boolean onItemLongClick(RecordResource recordResource, int i);
}
