package app.chatroom.minimusic;

import b0.c;

/**
 * 迷你音乐播放器所持有的 presenter 类型
 */
@c
public interface MiniMusicPresenterContract {
}
