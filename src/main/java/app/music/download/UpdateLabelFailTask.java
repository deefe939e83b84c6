/*
 * Defers a failed label update as a Runnable: the constructor captures the label id, name and
 * code, and run hands all three to onUpdateLabelFail on whatever thread executes it.
 */
package app.music.download;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

public class UpdateLabelFailTask implements Runnable
{
    public final MyMusicLabelManager.UpdateLabelListener callback;
    public final int code;
    public final int labelId;
    public final String name;
    
    public UpdateLabelFailTask(final MyMusicLabelManager manager, final MyMusicLabelManager.UpdateLabelListener callback, final int labelId, final String name, final int code) {
        this.callback = callback;
        this.labelId = labelId;
        this.name = name;
        this.code = code;
    }
    
    @Override
    public void run() {
        this.callback.onUpdateLabelFail(this.labelId, this.name, this.code);
    }
}
