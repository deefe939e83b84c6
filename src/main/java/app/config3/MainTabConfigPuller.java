/*
 * Listens for linkd connection state changes and, each time state 2 arrives, asks the server for
 * module entry 212 with a check_chl request carrying the app channel; MainTabCallback stores the
 * answer. The shared instance exists only if SharePrefManager.getDefaultShowGameTab() returns -1
 * when InstanceHolder is first loaded, and is null otherwise, so callers must check it before
 * registering it.
 */
package app.config3;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrilin.AppUtils;
import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.logging.Logger;
import app.notification2.CallbackWrapper;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.config2.AppConfig;
import net.renvatec.listener.LinkdConnListener;

/**
 * 这里只负责拉取，结果保存留给别的类来做
 */

public final class MainTabConfigPuller implements LinkdConnListener {
    public static class InstanceHolder {
        @Nullable public static final MainTabConfigPuller instance =
            SharePrefManager.getDefaultShowGameTab() == -1 ? new MainTabConfigPuller() : null;
    }

    private MainTabConfigPuller() {
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Every other state is ignored, and each later state 2 starts a new pull.
        switch (state) {
            case 2:
                ModuleConfigFetcher fetcher = ModuleConfigFetcher.getInstance(AppState.getContext());
                Logger.log(ModuleConfigFetcher.TAG, "pullMainTabModuleEntry");
                List<Integer> ours = new ArrayList();
                ours.add(Integer.valueOf(212));
                final JSONObject requestParams = new JSONObject();
                try {
                    requestParams.put("method", "check_chl");
                    int configFlag = AppConfig.configFlag;
                    requestParams.put("data", AppUtils.channel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MainTabCallback callback = new MainTabCallback(fetcher, requestParams);
                RennoRexUtils.pullModuleEntries(ours, requestParams.toString(), new CallbackWrapper(callback));
                break;
        }
    }

    /**
     * Cookie changes need no action here.
     */
    @Override
    public void onLinkdConnCookieChanged(int cookie, byte[] cookie2) {
    }
}
