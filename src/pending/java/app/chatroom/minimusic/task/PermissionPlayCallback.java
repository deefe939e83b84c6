/*
 * Finishes a permission request made for the mini music player, with the constructor's action
 * choosing between play and stop. Play goes ahead only when the mic manager allows taking the mic,
 * the current room is not in mode 1, and the network is available. It then reads the current
 * track's status from the local music list database. Depending on that status it either releases
 * playback at once and runs the success runnable, or hands loading to MusicManager with a
 * MusicLoadCallback. onGranted and a refusal in onFinish report the same permission-dialog click
 * event with identical fields.
 */
package app.chatroom.minimusic.task;

import android.content.Context;
import android.util.Pair;

import app.callbacks.RennoRexUtils;
import app.contact.db.MyMusicListDbHelper;
import app.livestats.StatisManager;
import app.net.info.NetworkUtils2;
import app.jaldevik.helper.JaldeVikManager;
import app.permission.prompt.PermissionsManager;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.musiccenter.manager.MusicManager;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

/**
 * 权限请求结果回调；action 为 1 时处理播放，为 2 时处理停止，其他值只会执行末尾的统计。
 */
public class PermissionPlayCallback implements PermissionsManager.PermissionCallback {
    public final int action;
    public final CRMiniMusicPresenter presenter;

    public PermissionPlayCallback(CRMiniMusicPresenter presenter, int action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void onGranted() {
        // 授权成功时弹出电话状态对话框，并上报一次 sys_authority_action 为 1 的点击统计。
        RennoRexUtils.showPhoneStateDialog(presenter.context);
        // These are the same event id and field values as the refusal report in onFinish, so a
        // grant and a refusal send identical payloads.
        com.yy.huanju.permission.PermissionReqStatisUtils statisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        CommonUtils.putAction(statisUtils, infoMap, "action");
        infoMap.put("sys_authority_action", "1");
        infoMap.put("sys_authority_type", "4");
        infoMap.put("sys_authority_from_android", "19");
        CommonUtils.logMap("send permission dialog click stat infoMap:", infoMap);
        StatisManager.INSTANCE.reportEvent("0101000", infoMap);
    }

    @Override
    public void onFinish(boolean isAllow) {
        // Fetched before the switch so the refusal report at the end can use it whatever action
        // ran.
        com.yy.huanju.permission.PermissionReqStatisUtils statisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        switch (action) {
            // 播放
            case 1:
                JaldeVikManager jaldeVikManager = JaldeVikManager.getInstance();
                Context context = presenter.context;
                // 不能上麦，或房间模式为 1 时，都回到播放类型 1。
                if (jaldeVikManager.canTakeMic()) {
                    RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
                    // Holds the result of the room-mode check so that the toast case and the mic
                    // check share the fallback to play type 1.
                    boolean blocked;
                    if (room != null && ((RoomEntity) room).roomMode == 1) {
                        HelloToast.showResToastAt(R.string.ake, 1);
                        blocked = true;
                    } else {
                        blocked = false;
                    }
                    if (!blocked) {
                        if (NetworkUtils2.isNetworkAvailable(presenter.context)) {
                            // Both runnables receive this callback and are built before the track
                            // id is checked. onFailure is only reached through MusicLoadCallback
                            // on the load path.
                            MiniMusicRetryRunnableAlt onSuccess = new MiniMusicRetryRunnableAlt(this);
                            MiniMusicRetryRunnable onFailure = new MiniMusicRetryRunnable(this);
                            long musicId = presenter.playbackManager.getCurrentMusicId();
                            // pair.second 会被拆箱；如果查询返回 null 值，这里会抛 NullPointerException。
                            Pair pair = MyMusicListDbHelper.queryMusicStatus(presenter.context, musicId);
                            // The status is read before the id check, so the database lookup also
                            // runs for ids -1 and 0.
                            int status = (Integer) pair.second;
                            // musicId 为 -1 或 0 表示没有有效曲目，此时跳过加载，但仍会把播放类型设为 2。
                            if (musicId != -1L && musicId != 0L) {
                                // 状态不为 5 且 first 为 0 时直接释放并视为成功；其余情况交给 MusicManager 加载，结果由
                                // MusicLoadCallback 回调。
                                if (status != 5 && ((Integer) pair.first).intValue() == 0) {
                                    presenter.playbackManager.release();
                                    onSuccess.run();
                                } else {
                                    new MusicManager(presenter.context).loadMusic(musicId, status,
                                            new MusicLoadCallback(presenter, onSuccess, onFailure, musicId));
                                }
                            }
                            // Set right after the load is started or skipped, without waiting for
                            // its outcome.
                            presenter.miniMusicPlayer.setPlayType(2);
                        } else {
                            // With no network only the toast is shown, and the play type is left
                            // unchanged.
                            HelloToast.showResToastAt(R.string.i2, 1);
                        }
                    } else {
                        presenter.miniMusicPlayer.setPlayType(1);
                    }
                } else {
                    presenter.miniMusicPlayer.setPlayType(1);
                }
                break;
            case 2:
                // Playback is stopped before the play type is reset to 1.
                presenter.playbackManager.stop();
                presenter.miniMusicPlayer.setPlayType(1);
                break;
        }
        // 无论 action 是什么，只要未授权就上报统计。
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
