package app.chatroom.minimusic;

import kotlin.Metadata;

/**
 * 迷你音乐播放器所持有的 presenter 类型
 */
@Metadata
public interface MiniMusicPresenterContract {

    /** Close button of the mini player. */
    void onCloseBtnClicked();

    /** Next button of the mini player. */
    void onNextButtonClicked();

    /** Play button of the mini player; playType 2 means it is playing now. */
    void onPlayButtonClicked(int playType);
}
