/*
 * Presenter for the main page's nearby and rank-list blocks. It asks the block view to refresh
 * when any of four config sources reports success, and when the nearby user list finishes loading.
 * The constructor registers the config listeners, start() registers the nearby-list listener and
 * may trigger a fetch, and destroy() removes all five listeners, so destroy() is what releases
 * them. Every callback checks the view for null first, and the failure and timeout callbacks do
 * nothing.
 */
package mainpage;

import app.callbacks.RennoRexUtils;
import app.config3.AppCfgFetcher;
import app.config3.ModuleConfigFetcher;
import app.config3.UserConfigFetcher;
import app.client.mainpage.view.BlockPresenter;
import app.roomlist.view.NearbyBlockView;
import app.settings.switches.SettingSwitchManager;
import com.yy.huanju.fgservice.AppUserConfigNotifyDispatcher;
import com.yy.huanju.mainpage.model.MainPageNearbyDataModel;
import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.AppState;

public class MainPagePresenter implements BlockPresenter {

    public MainPageNearbyDataModel.NearbyDataListener nearbyListener = new MainPageNearbyDataModel.NearbyListenerAdapter() {

        @Override
        public void onNearbyListLoaded(int result, int count) {
            // Any non-zero result is ignored. count is not used because the URLs are rebuilt from
            // the model's whole nearby list.
            if (result != 0) {
                return;
            }
            if (MainPagePresenter.this.view != null) {
                MainPagePresenter.this.view.updateNearbyBlock(getNearbyAvatarUrls());
            }
        }

        @Override
        public void onNearbyListFailed(int reason) {}
    };

    public AppCfgFetcher.ConfigListener rankListListener = new AppCfgFetcher.ConfigListener() {

        @Override
        public void onGetConfigSuccess() {
            if (MainPagePresenter.this.view != null) {
                MainPagePresenter.this.view.updateRankListBlockVisible();
            }
        }

        @Override
        public void onGetConfigFail() {
        }
    };
    
    public ModuleConfigFetcher.ModuleConfigListener moduleConfigListener = new ModuleConfigFetcher.ModuleConfigListener() {

        @Override
        public void getModuleConfigSucceed(Map<Integer, Boolean> map) {
            // The module flag map is not read; success only asks the view to update rank-list
            // visibility.
            if (MainPagePresenter.this.view != null) {
                MainPagePresenter.this.view.updateRankListBlockVisible();
            }
        }

        @Override
        public void getModuleConfigFailed(int reason) {
        }
    };

    public final UserConfigFetcher.UserConfigCallback configTimeoutListener = new UserConfigFetcher.UserConfigCallback() {

        @Override
        public void onSucceed() {
            if (MainPagePresenter.this.view != null) {
                MainPagePresenter.this.view.updateNearbyBlockVisible();
            }
        }

        @Override
        public void onTimeOut() {
        }
    };

    public AppUserConfigNotifyDispatcher.ConfigListener userConfigListener = new AppUserConfigNotifyDispatcher.ConfigListener() {
        @Override
        public void onConfigChanged() {
            if (MainPagePresenter.this.view != null) {
                MainPagePresenter.this.view.updateNearbyBlockVisible();
            }
        }
    };

    public final NearbyBlockView view;

    public MainPagePresenter(NearbyBlockView view) {
        this.view = view;
        AppCfgFetcher.getInstance(AppState.getContext()).addListener(rankListListener);
        ModuleConfigFetcher.getInstance(AppState.getContext()).addListener(moduleConfigListener);
        UserConfigFetcher userConfigFetcher = UserConfigFetcher.getInstance(AppState.getContext());
        // The callback is added to the fetcher's shared list only if it is not already there, and
        // destroy() removes it again.
        if (!userConfigFetcher.callbacks.contains(configTimeoutListener)) {
            userConfigFetcher.callbacks.add(configTimeoutListener);
        }
        AppUserConfigNotifyDispatcher dispatcher = AppUserConfigNotifyDispatcher.getInstance(AppState.getContext());
        if (!dispatcher.listeners.contains(userConfigListener)) {
            dispatcher.listeners.add(userConfigListener);
        }
    }

    // Avatars of nearby users whose gender differs from the current user's
    public static List<String> getNearbyAvatarUrls() {
        ArrayList<String> nearbyAvatarUrls = new ArrayList<>();
        // If the cached gender lookup throws, gender stays 1, so the filter below still runs.
        int myGender = 1;

        try {
            myGender = RennoRexUtils.getCachedGender();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Example: with my gender 1 and users (gender 2, avatar a), (gender 1, avatar b) and
        // (gender 2, no avatar), only a is returned.
        for (NearbyUserInfo info : MainPageNearbyDataModel.instance.nearbyUsers) {
            if ((info.avatar != null) && (myGender != info.gender)) {
                nearbyAvatarUrls.add(info.avatar);
            }
        }
        return nearbyAvatarUrls;
    }

    @Override
    public void start() {
        MainPageNearbyDataModel model = MainPageNearbyDataModel.instance;
        // The indexOf check prevents a second registration when start() runs more than once.
        if (model.listeners.indexOf(nearbyListener) < 0) {
            model.listeners.add(nearbyListener);
        }
        // fetchNearbyList(0) is skipped when the switch check returns true, so in that case this
        // presenter never loads the nearby list.
        final boolean isHideNearbyBlock = SettingSwitchManager.isSwitchOn((byte) 6, false);
        boolean z2 = isHideNearbyBlock;
        if (!z2) {
            MainPageNearbyDataModel.instance.fetchNearbyList(0);
        }
    }

    @Override
    public void destroy() {
        AppCfgFetcher.getInstance(AppState.getContext()).removeListener(rankListListener);
        // The module config registry and the two user-config registries are removed from their
        // lists directly, while the app config uses removeListener.
        ModuleConfigFetcher.getInstance(AppState.getContext()).listeners.remove(moduleConfigListener);
        UserConfigFetcher.getInstance(AppState.getContext()).callbacks.remove(configTimeoutListener);
        AppUserConfigNotifyDispatcher.getInstance(AppState.getContext()).listeners.remove(userConfigListener);
        MainPageNearbyDataModel.instance.listeners.remove(nearbyListener);
    }
}
