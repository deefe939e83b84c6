/*
 * Requests user configuration items 1 and 2 from the server through ProtoSourceHelper and hands
 * the reply to UserConfigPullCallback, which receives this fetcher. A static isPullingData flag
 * stops a second request from going out while one is marked in flight.
 */
package app.config3;

import android.content.Context;

import com.yy.huanju.fgservice.UserConfigPullCallback;

import java.util.ArrayList;
import java.util.List;

import solrilin.AppUtils;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.util.CommonUtils;
import q.y.c.s.userconfig.UserConfigReq;

//向服务器拉取用户各特性配置信息
//是单例模式
public final class UserConfigFetcher {
    private static final String TAG = "AppUserConfigFetcher";
    public static volatile UserConfigFetcher instance = null;
    public Context context;

    /**
     * Static, so it guards across all instances. pullUserConfigs sets it but does not clear it, so
     * once it is set, calls only log until other code resets it.
     */
    public static boolean isPullingData = false;

    public List<UserConfigCallback> callbacks = new ArrayList<>();

    public interface UserConfigCallback {
        void onSucceed();

        void onTimeOut();
    }

    public UserConfigFetcher(Context context) {
        this.context = context;
    }

    /**
     * Double-checked singleton holding the application context; a context passed after the first
     * call is ignored.
     */
    public static UserConfigFetcher getInstance(Context context) {
        if (instance == null) {
            synchronized (UserConfigFetcher.class) {
                if (instance == null) {
                    instance = new UserConfigFetcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 主动拉取一次User Config
     */
    public void pullUserConfigs() {
        CommonUtils.appendAndLog(CommonUtils.newBuilderStr("checkShouldPullUserConfigs: isPullingData="), isPullingData, TAG);
        if (!isPullingData) {
            List<Integer> configItems = new ArrayList<>();
            configItems.add(1);
            configItems.add(2);
            UserConfigReq req = new UserConfigReq();
            req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            req.clientVersion = AppVersion2.getClientVersion();
            req.clientChannel = AppUtils.backupDomain;
            req.configItems = configItems;
            Logger.log(TAG, "pullUserConfig: " + req);

            // Set before send, so a call made while this request is going out is turned away.
            isPullingData = true;
            ProtoSourceHelper.getInstance().send(req, new UserConfigPullCallback(this));
        }
    }
}
