/*
 * Periodic task that decides whether to offer a room owner the cross-room PK guide dialog, and
 * shows it. canShow applies its gates in order: a current room with tag 0 owned by this user, the
 * PK switch on, a JSON config with enable "1" and a non-blank url, no PK time on the same day by
 * DateUtils2.isSameDay, and the no-notice flag. It caches the url for show. show opens the dialog
 * only on a live chat room screen and writes the same time preference that canShow tests. run
 * posts the task, and the interval is thirty minutes.
 */
package app.belrivel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.jaldevik.template.brateza.view.BrateZaTaskGuideDialog;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.AppUtils;
import app.config.uidcache.ConfigUidCache;
import app.core.AppState;
import app.download2.DateUtils2;
import app.logging.Logger;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.settings.SettingsProvider;

import app.main.common.json.JsonUtils;

import org.json.JSONObject;

/**
 * 跨房PK 房主任务弹窗，每30分钟检查一次。
 * <p>
 * 仅对房主生效：
 * - canShow()：房主 && Hello配置pk开 && web任务配置开启且有url && 未到静默期 && 不再提醒已过期
 * - show()：弹出 BrateZaTaskGuideDialog
 */
@Metadata
public final class BrateZaTask implements PeriodicTask {

    /**
     * Set only by a canShow pass that gets through URL validation; if show runs without that, it
     * sees null and does nothing.
     */
    public String pkWebUrl;

    @Override
    public boolean canShow() {
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom == null) {
            return false;
        }
        RoomEntity room = (RoomEntity) currentRoom;
        // 房主：tag==0，ownerUid==当前用户
        if (!(room.tag == 0 && room.ownerUid == ConfigUidCache.getInstance().getUid())) {
            return false;
        }

        // Hello配置pk总开关
        if (!SettingsProvider.get(HelloAppConfigSettings.class).getRoomPkOpenConfiguration()) {
            return false;
        }
        // web任务配置非空
        String taskConfig = SettingsProvider.get(HelloAppConfigSettings.class)
                .getRoomBelriVelDialogConfiguration();
        // A missing or blank config stops the check before any JSON parsing.
        if (taskConfig == null || StringsKt.isBlank(taskConfig)) {
            return false;
        }

        // web配置解析 + enable校验
        String enable;
        String url;
        try {
            JSONObject json = JsonUtils.toJsonObject(taskConfig);
            enable = json.optString("enable");
            url = json.optString("url");
        } catch (Exception e) {
            Logger.warn("BrateZaTask", "parse pk web task configuration failed, intercept.");
            return false;
        }
        // web enable非1不巡检
        if (!"1".equals(enable)) {
            return false;
        }
        // url非空
        if (url == null || StringsKt.isBlank(url)) {
            return false;
        }
        // The url is cached before the later gates, so it can be stored even in a round that then
        // returns false.
        pkWebUrl = url;

        // 跨房PK静默期检查
        long lastPkTime = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref",
                Context.MODE_PRIVATE).getLong("owner_last_cross_room_pk_time", 0L);
        if (DateUtils2.isSameDay(lastPkTime)) {
            return false;
        }

        long lastShowTime = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
                .getLong("owner_last_cross_room_pk_time", 0L);
        if (DateUtils2.isSameDay(lastShowTime)) {
            return false;
        }
        boolean noNotice = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
                .getBoolean("cross_room_pk_task_no_notice", false);
        if (noNotice) {
            // 不再提醒：超过7天后重置并允许展示
            if (System.currentTimeMillis() - lastShowTime > 604800000L) {
                SharePrefManager.setBrateZaTaskNoNotice(false);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void show() {
        String url = pkWebUrl;
        Activity activity = AppState.getTopActivity();
        // Requires the cached url and a top activity that is a ChatRoomActivity and is not
        // finishing; otherwise nothing is shown or stored.
        if (url != null && !StringsKt.isBlank(url) && activity != null
                && (activity instanceof ChatRoomActivity)
                && !((ChatRoomActivity) activity).isFinishedOrFinishing()) {

            BrateZaTaskGuideDialog.Companion.show((FragmentActivity) activity, url);

            // The timestamp is written after the dialog call, and apply saves it asynchronously.
            long now = System.currentTimeMillis();
            SharedPreferences cross = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = cross.edit();
            editor.putLong("owner_last_cross_room_pk_time", now);
            editor.apply();
        }
    }

    @Override
    public long getInterval() {
        // 1800000 ms is 30 minutes.
        return 1800000L;
    }

    @Override
    public void run() {
        // run only posts this task; canShow and show are not called here.
        AppUtils.postTask(this);
    }
}
