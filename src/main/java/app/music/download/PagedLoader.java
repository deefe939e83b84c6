package app.music.download;

/**
 * Holds offset and page size for paged loading; the offset starts at 0.
 */
public class PagedLoader {
    public Listener2 listener;
    public int offset = 0;
    public int limit;

    public interface Listener2 {
    }

    public PagedLoader(int limit) {
        this.limit = limit;
    }
}
