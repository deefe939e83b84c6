/*
 * Handles the result of a room theme status pull. A failure is only logged. A status picks the
 * config for the reported theme id and emits it to the view model's theme live data. When no
 * config is available, it registers the view model's download listener with ThemeFetcher and
 * requests that theme at the reported version.
 */
package app.chatroom.theme;

import com.yy.huanju.chatroom.newRoom.viewmodel.ChatRoomBridgeViewModel;
import com.yy.huanju.theme.ThemeFetcher;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import app.room.session.EnterRoomInfo;
import app.logging.Logger;
import q.y.a.theme.ThemeCallbackStub;

/**
 * Applies the theme reported for a room, fetching its config first when it is not cached.
 */
public final class RoomThemeCallback extends ThemeCallbackStub {
  public final ChatRoomBridgeViewModel viewModel;
  public final EnterRoomInfo enterParams;

  public RoomThemeCallback(EnterRoomInfo enterRoomInfo,ChatRoomBridgeViewModel chatRoomBridgeViewModel1){
      super();
      viewModel=chatRoomBridgeViewModel1;
      enterParams=enterRoomInfo;

  }

  @Override
  public void onMessage(int resCode, String message) {
        // A failure only logs the code and message; no theme is emitted.
        Logger.error("ChatRoomBridgeViewModel", "pullRoomThemeStatus failed, resCode=" + resCode + ", message=" + message);

  }

  @Override
  public void onStatus(int resCode, int currentThemeId, long roomId, int themeVersion, ThemeStatus status) {
        ThemeConfig themeConfig;

        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append("pullRoomThemeStatus currentRoomId=");

         stringBuilder1.append(enterParams.roomId);
        stringBuilder1.append(", roomId=").append(roomId).append(", currentThemeId=");

        stringBuilder1.append(currentThemeId).append(", themeStatus=").append(status).toString();

        // Theme id 0 means the room has no theme.
        if (currentThemeId == 0) {
            // An empty config is not null, so it is emitted, and the view model still receives a
            // value for an unthemed room.
            themeConfig = new ThemeConfig();
        } else {
            // A null result here leads to the fetch branch below.
            themeConfig = ThemeFetcher.getInstance().getThemeConfigById(currentThemeId);
        }

        if (themeConfig == null) {

            ThemeFetcher fetcher = ThemeFetcher.getInstance();
            ThemeFetcher.ThemeUpdateListener listener = (ThemeFetcher.ThemeUpdateListener) viewModel.getDlAndUnzipListener();
            // The fetcher holds the listener through a WeakReference, so this registration does
            // not keep the listener alive.
            fetcher.getListeners().add(new java.lang.ref.WeakReference<>(listener));
            // This branch emits nothing itself; any result has to come through the listener
            // registered above.
            ThemeFetcher.getInstance().fetchTheme(currentThemeId,themeVersion);

        } else {
            viewModel.emit(viewModel.getThemeLiveData(), themeConfig);
        }

  }
};
