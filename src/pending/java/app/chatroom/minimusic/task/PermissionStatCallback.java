/*
 * Finishes a permission request by moving the music play service to the next track when the
 * network is available, and otherwise shows a toast. Whether permission was granted does not
 * decide the skip. onGranted shows the phone state dialog and reports the permission-dialog click
 * event. A refusal then reports the same event from onFinish, with only sys_authority_action
 * differing.
 */
package app.chatroom.minimusic.task;

import android.os.RemoteException;

import app.callbacks.RennoRexUtils;
import app.livestats.StatisManager;
import app.net.info.NetworkUtils2;
import app.music.IMusicPlayService;
import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;

import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

/**
 * 在网络可用时切到下一首；未授权时额外上报统计。
 */
public class PermissionStatCallback implements PermissionsManager.PermissionCallback {
    /**
     * Supplies the context for toasts and network checks, and the playback manager whose
     * mediaInterface is used for the skip.
     */
    public final CRMiniMusicPresenter presenter;

    public PermissionStatCallback(CRMiniMusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGranted() {
        RennoRexUtils.showPhoneStateDialog(presenter.context);
        com.yy.huanju.permission.PermissionReqStatisUtils statisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        CommonUtils.putAction(statisUtils, infoMap, "action");
        // 授权成功上报的 action 是 0，而拒绝时上报的是 1。
        infoMap.put("sys_authority_action", "0");
        infoMap.put("sys_authority_type", "4");
        infoMap.put("sys_authority_from_android", "19");
        CommonUtils.logMap("send permission dialog click stat infoMap:", infoMap);
        StatisManager.INSTANCE.reportEvent("0101000", infoMap);
    }

    @Override
    public void onFinish(boolean isAllow) {
        // Fetched before the skip so the refusal report at the end can use it.
        com.yy.huanju.permission.PermissionReqStatisUtils statisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        if (NetworkUtils2.isNetworkAvailable(presenter.context)) {
            try {
                // 服务接口可能为空，此时不切歌。远程调用失败时只打印堆栈。
                IMusicPlayService musicPlayService = presenter.playbackManager.mediaInterface;
                if (musicPlayService != null) {
                    musicPlayService.next();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the skip is not attempted, but a refusal is still reported below.
            HelloToast.showResToastAt(R.string.i2, 1);
        }
        // Runs after the skip attempt, whether or not the network was available or the remote call
        // failed.
        if (!isAllow) {
            LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
            CommonUtils.putAction(statisUtils, infoMap, "action");
            infoMap.put("sys_authority_action", "1");
            infoMap.put("sys_authority_type", "4");
            infoMap.put("sys_authority_from_android", "19");
            CommonUtils.logMap("send permission dialog click stat infoMap:", infoMap);
            StatisManager.INSTANCE.reportEvent("0101000", infoMap);
        }
    }
}
