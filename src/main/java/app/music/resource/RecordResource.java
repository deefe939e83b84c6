/*
 * Describes a record by artist, title and URL, and offers a refresh hook.
 */
package app.music.resource;

public interface RecordResource {
    String getArtist();

    String getTitle();

    String getUrl();

    void refresh();
}
