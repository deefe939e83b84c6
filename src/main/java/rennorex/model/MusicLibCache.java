/*
 * Process-wide static slots for a song id and a music library response, which any code can read or
 * overwrite.
 */
package rennorex.model;

import kotlin.Metadata;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$RennoRexGetMusicLibRes;

@Metadata
public final class MusicLibCache {
    public static long lastSongId;
    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes musicLibRes;

}
