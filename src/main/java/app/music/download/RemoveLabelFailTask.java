/*
 * Defers a failed label removal as a Runnable: run calls onRemoveLabelFail with the label id
 * captured at construction, on whatever thread executes it.
 */
package app.music.download;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

public class RemoveLabelFailTask implements Runnable
{
    public final MyMusicLabelManager.RemoveLabelListener callback;
    public final int labelId;
    
    public RemoveLabelFailTask(final MyMusicLabelManager manager, final MyMusicLabelManager.RemoveLabelListener callback, final int labelId) {
        this.callback = callback;
        this.labelId = labelId;
    }
    
    @Override
    public void run() {
        this.callback.onRemoveLabelFail(this.labelId);
    }
}
