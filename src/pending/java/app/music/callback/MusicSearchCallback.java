package app.music.callback;

import b0.Metadata;

import bigo.server.music_search.MusicSearch$SearchMusicNewRes;

@Metadata
public interface MusicSearchCallback {
    void onError(int i);

    void onResult(MusicSearch$SearchMusicNewRes searchMusicNewRes);
}
