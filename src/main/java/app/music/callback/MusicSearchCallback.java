/*
 * Callback for a music search request, receiving either an int error code or the search response
 * message.
 */
package app.music.callback;

import kotlin.Metadata;

import bigo.server.music_search.MusicSearch$SearchMusicNewRes;

@Metadata
public interface MusicSearchCallback {
    void onError(int i);

    void onResult(MusicSearch$SearchMusicNewRes searchMusicNewRes);
}
