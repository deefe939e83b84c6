package app.chatroom.minimusic;

import b0.c;

/**
 * 迷你音乐显示、隐藏时的通知回调。
 */
@c
public interface MiniMusicVisibilityListener {

    void onMiniMusicShow();

    void onMiniMusicHide();
}
