/*
 * Runs once the permission request started by ShowPermissionClickListener ends. With network
 * available, it first sets the row's play control and cover to match the track's state, then plays
 * the track, sends it to the status check, or refuses it with a toast, depending on whether the
 * track is local, downloaded or has a file on disk. Without network only a toast shows. onFinish
 * and onGranted send the same permission-click statistics event, except for the action value:
 * onGranted sends 0, and onFinish sends 1 only when not every permission was granted.
 */
package app.music.list2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.net.info.NetworkUtils2;
import app.login.dispatch.ProtoHelper;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.info.MusicInfoEntity;
import app.permission.prompt.PermissionsManager;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.util.HelloToast;
import app.util.CommonUtils;
import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.livestats.StatisManager;

public class PermissionDialogCallback implements PermissionsManager.PermissionCallback {
    public final Context context;
    public final MusicItemHolder holder;
    public final long musicId;
    public final MusicInfoEntity musicInfo;
    public final MusicStatBean statBean;
    public final long taskId;

    public PermissionDialogCallback(Context context, long musicId, MusicInfoEntity musicInfo, MusicItemHolder holder, long taskId, MusicStatBean statBean) {
        this.context = context;
        this.musicId = musicId;
        this.musicInfo = musicInfo;
        this.holder = holder;
        this.taskId = taskId;
        this.statBean = statBean;
    }

    @Override
    public void onFinish(boolean allGranted) {
        if (NetworkUtils2.isNetworkAvailable(this.context)) {
            boolean fileExists = false;
            // There are three row states. If the player is playing and the stored id equals the
            // track's id, the cover replaces the play control. A track that is not downloaded
            // shows the control with icon bbd, but only when no download task with taskId is
            // queued. A downloaded track shows the control with icon bb9 and hides the cover.
            if (MusicPlayerManager.getInstance().isPlaying() && this.musicId == this.musicInfo.musicId) {
                this.holder.playControlView.setVisibility(View.GONE);
                this.holder.coverImageView.setImageUrl("res://com.yy.huanju/2131233410");
                this.holder.coverImageView.setVisibility(View.VISIBLE);
            } else if (!ProtoHelper.isDownloaded(this.musicInfo)) {
                if (!MusicDownloadManager.getInstance().containsTask(this.taskId)) {
                    this.holder.playControlView.setCenterIcon(R.drawable.bbd);
                    this.holder.playControlView.setVisibility(View.VISIBLE);
                }
            } else {
                this.holder.playControlView.setVisibility(View.VISIBLE);
                this.holder.playControlView.setCenterIcon(R.drawable.bb9);
                this.holder.coverImageView.setVisibility(View.GONE);
            }
            MusicInfoEntity musicInfoEntity = this.musicInfo;
            String localPath = musicInfoEntity.path;
            MusicStatBean musicStatBean = this.statBean;
            // Sets clickType to 1 on the bean the caller passed in, before any play call, so every
            // report made from here carries it.
            musicStatBean.clickType = 1;
            // A local track plays only when its file is valid; otherwise a toast is shown and
            // nothing plays.
            if (AppUtils.isLocalMusic(musicInfoEntity)) {
                if (AppUtils.isFileValid(localPath)) {
                    ProtoHelper.playMusic(this.musicInfo, musicStatBean);
                } else {
                    HelloToast.showResToastShort(R.string.axz);
                }
            } else if (!ProtoHelper.isDownloaded(this.musicInfo)) {
                String path = this.musicInfo.path;
                if (TextUtils.isEmpty(path) ? false : CommonUtils.fileExists(path)) {
                    fileExists = true;
                }
                if (fileExists) {
                    ProtoHelper.checkStatusAndPlay(this.context, this.musicInfo, this.holder, musicStatBean);
                } else {
                    HelloToast.showResToastShort(R.string.axy);
                }
            } else {
                // Downloaded tracks go straight to the status check that comes before playback.
                ProtoHelper.checkStatusAndPlay(this.context, this.musicInfo, this.holder, musicStatBean);
            }
        } else {
            HelloToast.showResToastAt(R.string.b16, 0);
        }
        // Reported only when some permission was refused, with action 1; the type and source
        // values match those sent by onGranted.
        if (!allGranted) {
            PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            Objects.requireNonNull(permissionReqStatisUtils);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            CommonUtils.putActionString(permissionReqStatisUtils, linkedHashMap, "action");
            String actionValue = "1";
            if (actionValue != null) {
                linkedHashMap.put("sys_authority_action", actionValue);
            }
            String typeValue = "4";
            if (typeValue != null) {
                linkedHashMap.put("sys_authority_type", typeValue);
            }
            String fromValue = "20";
            if (fromValue != null) {
                linkedHashMap.put("sys_authority_from_android", fromValue);
            }
            CommonUtils.concatMap("send permission dialog click stat infoMap:", linkedHashMap);
            StatisManager.instance.reportEvent("0101000", linkedHashMap);
        }
    }

    @Override
    public void onGranted() {
        // After a grant, the phone-state dialog is shown first and then the event is sent with
        // action 0.
        RennoRexUtils.showPhoneStateDialog(this.context);
        PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        Objects.requireNonNull(permissionReqStatisUtils);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        CommonUtils.putActionString(permissionReqStatisUtils, linkedHashMap, "action");
        String actionValue = "0";
        if (actionValue != null) {
            linkedHashMap.put("sys_authority_action", actionValue);
        }
        String typeValue = "4";
        if (typeValue != null) {
            linkedHashMap.put("sys_authority_type", typeValue);
        }
        String fromValue = "20";
        if (fromValue != null) {
            linkedHashMap.put("sys_authority_from_android", fromValue);
        }
        CommonUtils.concatMap("send permission dialog click stat infoMap:", linkedHashMap);
        StatisManager.instance.reportEvent("0101000", linkedHashMap);
    }
}
