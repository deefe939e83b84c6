/*
 * Declares a registry component that carries mini music player updates, music center show and
 * dismiss events, and a query for whether the player is shown.
 */
package app.chatroom.minimusic;

import com.yy.huanju.chatroom.model.JaldeVikData;

import java.util.List;

import service.component.registry.Component;

/**
 * 迷你音乐回调接口
 */
public interface MiniMusicPlayerCallback extends Component {

    void handleMiniMusicPlayer(List<Integer> useless);

    void handleMiniMusicPlayer(JaldeVikData useless);

    void onMusicCenterShow();

    void onMusicCenterDismiss();

    void handleMusicNotInCurrentLabelFilterdList(long musicId);

    boolean isMiniMusicShow();
}
