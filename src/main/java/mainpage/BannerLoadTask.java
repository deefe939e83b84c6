/*
 * Runnable that re-reads the activity banner configs for the current parental-control, real-name
 * and teenager-control state and passes them to the room list view. RoomListPresenter's banner
 * listener runs it on the main thread whenever the configs change.
 */
package mainpage;

import app.config3.CommonActivityConfigManager;
import app.roomlist.view.RoomListView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig;

import java.util.List;

import app.core.AppState;

public final class BannerLoadTask implements Runnable {
    public final RoomListView presenter;

    @Override
    public final void run() {
        RoomListView view = this.presenter;
        CommonActivityConfigManager manager = CommonActivityConfigManager.getInstance();
        boolean parentsCtrlOpen = SharePrefManager.isParentsCtrlOpen(AppState.getContext());
        boolean realNameEnabled = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
                SharePrefManager.getMinorStatus(AppState.getContext()) != 1;
        boolean teenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen();
        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext());
        // The flags are 12 only when teenager control is open and at least one of parental control
        // or realNameEnabled is true. Every other combination gives 28. For example, teenager
        // control open with both others false gives 28.
        int filterFlags = (!((!parentsCtrlOpen && !realNameEnabled) || !teenagerCtrlOpen)) ? 12 : 28;
        List<CommonActivityConfig> configs = manager.getActivityConfigs(filterFlags);
        view.showBanner(configs);
    }

    public BannerLoadTask(RoomListView presenter) {
        this.presenter = presenter;
    }
}
