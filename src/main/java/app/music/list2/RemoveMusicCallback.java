/*
 * Result handler for a track removal. On error it shows a toast chosen by the error code. On
 * success it clears the track's local state in a fixed order: the database row, the file, the
 * player queue entry and the download task, then it posts a REMOVE_MUSIC event on EventBus and
 * shows a toast.
 */
package app.music.list2;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.AppUtils;
import app.login.dispatch.ProtoHelper;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import app.music.list.MediaPlaybackInterface;
import com.yy.huanju.musiccenter.manager.MusicManager;
import com.yy.huanju.musiccenter.manager.MusicOpEvent;
import com.yy.huanju.util.HelloToast;
import dora.voice.changer.R;
import org.greenrobot.eventbus.EventBus;

public class RemoveMusicCallback implements MusicManager.MusicCallback {
    public final Context context;
    public final MusicInfoEntity musicInfo;

    public RemoveMusicCallback(Context context, MusicInfoEntity musicInfo) {
        this.context = context;
        this.musicInfo = musicInfo;
    }

    @Override
    public void onError(int errorCode) {
        ProtoHelper.showLabelErrorToast(this.context, errorCode);
    }

    @Override
    public void onSuccess(long musicId) {
        MyMusicListDbHelper.deleteByMusicId(this.context, musicId);
        String path = this.musicInfo.path;
        // A track with no stored path has no file to delete.
        if (!TextUtils.isEmpty(path)) {
            AppUtils.deleteFile(path);
        }
        MediaPlaybackInterface service = MusicPlayerManager.getInstance().service;
        if (service != null) {
            // The playback service may be absent, and a failed queue removal is only printed, so
            // the download task and event steps below still run.
            try {
                service.removeFromQueue(musicId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        MusicDownloadManager.getInstance().removeTask(musicId);
        EventBus.getDefault().post(new MusicOpEvent(MusicOpEvent.OP_MUSIC.REMOVE_MUSIC, musicId));
        HelloToast.showResToastAt(R.string.bd1, 0);
    }
}
