package app.chatroom.minimusic;

import kotlin.Metadata;

/**
 * 迷你音乐播放器所持有的 presenter 类型
 */
@Metadata
public interface MiniMusicPresenterContract {
}
