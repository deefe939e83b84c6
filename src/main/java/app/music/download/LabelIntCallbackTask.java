/*
 * Defers a failed label-list load as a Runnable whose run calls onLabelListFail with the int
 * captured at construction, on the executing thread.
 */
package app.music.download;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

public class LabelIntCallbackTask implements Runnable
{
    public final MyMusicLabelManager.UserLabelListListener callback;
    public final int position;
    
    public LabelIntCallbackTask(final MyMusicLabelManager manager, final MyMusicLabelManager.UserLabelListListener callback, final int position) {
        this.callback = callback;
        this.position = position;
    }
    
    @Override
    public void run() {
        this.callback.onLabelListFail(this.position);
    }
}
