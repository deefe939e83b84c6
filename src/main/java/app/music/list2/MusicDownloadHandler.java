/*
 * Handles a tap on a list item's download or play action once the permission prompt has resolved,
 * and reports permission-dialog statistics. onGranted shows a phone-state dialog and reports a
 * stat. onFinish does the work: with no network it only toasts; otherwise it adds an existing
 * local file, or, for a remote item, moves an earlier download into the current folder and then
 * plays it, starts or gates a new download, or pauses a running task. It then updates the row's
 * play control and cover, and reports the permission stat when permission was not already held.
 */
package app.music.list2;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;

import com.draravik.musiccenter.MusicUploaderActivity;
import com.yy.huanju.musiccenter.manager.MusicManager;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.util.StorageManager;

import dora.voice.changer.R;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.emotion.util.ChatUtil;
import app.livestats.StatisManager;
import app.net.info.NetworkUtils2;
import app.login.dispatch.ProtoHelper;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.info.MusicInfoEntity;
import app.navigation.page.PageNameRegistry;
import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public class MusicDownloadHandler implements PermissionsManager.PermissionCallback {
    public final Context context;
    public final MusicInfoEntity musicItem;
    public final MusicStatBean state;
    public final MusicItemHolder views;
    public final MusicDownloadManager playlist;
    /**
     * A signed int id; it is widened as unsigned only when it goes into the uploader-page stat.
     */
    public final int uploaderUid;
    public final MusicManager musicManager;
    /**
     * Captured when the handler is built and compared with the item's id after the click is
     * handled, so it does not reflect a track started by this same click.
     */
    public final long playingMusicId;

    public MusicDownloadHandler(Context context, MusicInfoEntity musicItem, MusicStatBean state, MusicItemHolder views, MusicDownloadManager playlist, int uploaderUid, MusicManager musicManager, long playingMusicId) {
        this.context = context;
        this.musicItem = musicItem;
        this.state = state;
        this.views = views;
        this.playlist = playlist;
        this.uploaderUid = uploaderUid;
        this.musicManager = musicManager;
        this.playingMusicId = playingMusicId;
    }

    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onGranted() {
        RennoRexUtils.showPhoneStateDialog(this.context);
        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        CommonUtils.putStatValue(utils, map, "action");
        // The action value here is "0"; onFinish reports the same event with "1" when permission
        // was not already held, and the other keys match.
        map.put("sys_authority_action", "0");
        map.put("sys_authority_type", "4");
        map.put("sys_authority_from_android", "20");
        CommonUtils.logInfo("send permission dialog click stat infoMap:", map);
        StatisManager.InstanceHolder.instance.reportEvent("0101000", map);
    }

    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onFinish(boolean alreadyGranted) {
        if (NetworkUtils2.isNetworkAvailable(this.context)) {
            MusicInfoEntity musicInfoEntity = this.musicItem;
            String path = musicInfoEntity.path;
            long musicId = musicInfoEntity.musicId;
            // Set before any branching, so every network-available path, including the early
            // return on a full queue, leaves clickType at 2.
            this.state.clickType = 2;
            // Local items never reach the download manager: they are added only if the file at
            // path still exists, otherwise a toast is shown.
            if (AppUtils.isLocalMusic(musicInfoEntity)) {
                if (AppUtils2.fileExists(path)) {
                    ProtoHelper.onMusicAdded(this.musicItem, this.state);
                } else {
                    HelloToast.showResToastAt(R.string.axz, 0);
                }
            } else {
                // The folder migration is skipped for HiFive items; the download, play and pause
                // handling below still runs for them.
                if (!AppUtils.isHiFiveMusic(this.musicItem)) {
                    // Only the last path segment of the url is searched for, e.g. a url ending in
                    // /a/b/song.mp3 yields song.mp3; an empty name skips the migration.
                    String mp3FileName = new File(this.musicItem.url).getName();
                    // A checkSelfPermission result of 0 is PERMISSION_GRANTED; without write
                    // permission the old folder is left alone.
                    if (mp3FileName.length() != 0 && androidx.core.content.ContextCompat.checkSelfPermission(AppState.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        // Move the previously downloaded file from the old music folder to the new one
                        try {
                            // Masking with 4294967295L reads the int uid as unsigned, so a uid of
                            // -1 becomes 4294967295 instead of a negative folder key.
                            long uid = 4294967295L & RennoRexUtils.getMyUid();
                            String oldDir = StorageManager.hMusicDownloadDirFor(uid);
                            String newDir = StorageManager.hMusicFileDir(uid);
                            File file = new File(oldDir);
                            // Migration proceeds only when the old folder exists and reports a
                            // nonzero length.
                            if (file.exists() && file.length() > 0) {
                                File[] listFiles = file.listFiles();
                                Integer fileCount = listFiles != null ? Integer.valueOf(listFiles.length) : null;
                                String sizeInfo = "filesSize:" + fileCount;
                                // Together these checks reduce to listFiles being non-null and
                                // non-empty; a null listing gives a null count and the loop is
                                // skipped.
                                if ((fileCount == null || fileCount.intValue() != 0) && listFiles != null) {
                                    int length = listFiles.length;
                                    for (int i = 0; i < length; i++) {
                                        File musicFile = listFiles[i];
                                        String name = musicFile.getName();
                                        // Only the first file whose name equals the url's name is
                                        // handled, and the break ends the scan once it has been
                                        // moved or removed.
                                        if (Intrinsics.areEqual(mp3FileName, name)) {
                                            // When replaceFile returns false the old copy is
                                            // deleted instead of being left in place.
                                            if (!AppUtils2.replaceFile(musicFile, new File(newDir, name))) {
                                                musicFile.delete();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in the migration is logged and swallowed, so the click
                            // still goes on to the play or download handling.
                            CommonUtils.logError(e, new StringBuilder("transformMusicToNewFolder exception:"), "FileTransferUtils");
                        }
                    }
                }
                // A downloaded item is played; otherwise an existing task for the id is paused,
                // and with no task a new download is considered.
                if (ProtoHelper.isDownloaded(this.musicItem)) {
                    ProtoHelper.checkStatusAndPlay(this.context, this.musicItem, this.views, this.state);
                } else if (!this.playlist.containsTask(musicId)) {
                    Context context = this.context;
                    // The uploader-page stat is sent only when the list is hosted in
                    // MusicUploaderActivity, before any download gating.
                    if (context instanceof MusicUploaderActivity) {
                        MusicUploaderActivity musicUploaderActivity = (MusicUploaderActivity) context;
                        HashMap<String, String> buildReportParams = PageNameRegistry.buildReportParams(musicUploaderActivity.getPageId(), MusicUploaderActivity.class, MusicUploaderActivity.class.getSimpleName(), null);
                        // The uploader uid is sent as unsigned text, e.g. -2 becomes 4294967294.
                        buildReportParams.put("upload_uid", String.valueOf(this.uploaderUid & 4294967295L));
                        StatisManager.InstanceHolder.instance.reportEvent("0100078", buildReportParams);
                    }
                    // The flag defaults to true, so the confirmation dialog appears on the first
                    // download for a fresh preference file.
                    if (AppUtils.getSharedPreferences(this.context, "userinfo", 0).getBoolean("is_first_download_music", true)) {
                        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this.context).create();
                        dialog.setMessage(Html.fromHtml(this.context.getResources().getString(R.string.a1j)));
                        dialog.setButton(-1, this.context.getText(R.string.b62), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                MusicDownloadHandler musicDownloadHandler = MusicDownloadHandler.this;
                                // Confirming starts the download with the handler's captured
                                // fields; the six-task check in the next branch is not reached on
                                // this path.
                                ProtoHelper.startDownload(musicDownloadHandler.musicManager, musicDownloadHandler.playlist, musicDownloadHandler.context, musicDownloadHandler.musicItem, musicDownloadHandler.views, musicDownloadHandler.state);
                            }
                        });
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.context.getText(R.string.i5), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Declining only closes the dialog; nothing is queued.
                                dialog.dismiss();
                            }
                        });
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        // The flag is cleared as soon as the dialog is shown, whichever button is
                        // pressed, so later clicks skip the dialog.
                        CommonUtils.putBoolPref(this.context, "userinfo", 0, "is_first_download_music", false);
                    } else if ((this.playlist.tasks.size() == 6 ? 1 : 0) != 0) {
                        HelloToast.showTextToastAt(this.context.getString(R.string.axx, 6), 0);
                        return;
                    } else {
                        ProtoHelper.startDownload(this.musicManager, this.playlist, this.context, this.musicItem, this.views, this.state);
                    }
                } else {
                    // Tapping an item that already has a task pauses it instead of queuing a
                    // second one.
                    this.playlist.pauseTask(musicId);
                }
            }
            // If this exact item is the one playing, the play control is hidden and the cover
            // image is shown in its place.
            if (MusicPlayerManager.getInstance().isPlaying() && this.playingMusicId == this.musicItem.musicId) {
                this.views.playControlView.setVisibility(View.GONE);
                this.views.coverImageView.setImageUrl("res://com.yy.huanju/2131233410");
                this.views.coverImageView.setVisibility(View.VISIBLE);
            } else if (ProtoHelper.isDownloaded(this.musicItem) || AppUtils2.fileExists(path)) {
                this.views.playControlView.setCenterIcon(R.drawable.bb9);
                this.views.playControlView.setVisibility(View.VISIBLE);
                this.views.coverImageView.setVisibility(View.GONE);
            }
        } else {
            // With no network nothing is attempted, but the permission stat below is still
            // reported.
            HelloToast.showResToastAt(R.string.b16, 0);
        }
        if (!alreadyGranted) {
            PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            CommonUtils.putStatValue(utils, map, "action");
            map.put("sys_authority_action", "1");
            map.put("sys_authority_type", "4");
            map.put("sys_authority_from_android", "20");
            CommonUtils.logInfo("send permission dialog click stat infoMap:", map);
            StatisManager.InstanceHolder.instance.reportEvent("0101000", map);
        }
    }
}
