/*
 * Defers a failed set-label on a song as a Runnable: run passes the captured music id and error
 * code to onSetLabel2MusicFail on the executing thread.
 */
package app.music.download;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

public class SetLabelFailTask implements Runnable
{
    public final MyMusicLabelManager.SetLabelListener callback;
    public final int code;
    public final long musicId;
    
    public SetLabelFailTask(final MyMusicLabelManager manager, final MyMusicLabelManager.SetLabelListener callback, final long musicId, final int code) {
        this.callback = callback;
        this.musicId = musicId;
        this.code = code;
    }
    
    @Override
    public void run() {
        this.callback.onSetLabel2MusicFail(this.musicId, this.code);
    }
}
