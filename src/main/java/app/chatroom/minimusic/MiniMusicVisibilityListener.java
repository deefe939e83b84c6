/*
 * Callbacks for the mini music player being shown or hidden.
 */
package app.chatroom.minimusic;

import kotlin.Metadata;

@Metadata
public interface MiniMusicVisibilityListener {

    void onMiniMusicShow();

    void onMiniMusicHide();
}
