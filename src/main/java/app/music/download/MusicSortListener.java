/*
 * Single-method listener receiving a List of Long on a music sort update.
 */
package app.music.download;

import annotations.ListenerType;

import java.util.List;

@ListenerType
public interface MusicSortListener
{
    void onMusicSortUpdate(List<Long> list);
}
